/*
 * Closes the fragment's report dialog when run; the cancel button posts it with a 400 ms delay.
 */
package com.lorvera.globter.fragment;

class DismissReportCancelTask implements Runnable {
    final TravelRattingFragment fragment;
    DismissReportCancelTask(TravelRattingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.alertDialogReport.cancel();
    }
}
