/*
 * Closes the fragment's report dialog when run; it is posted 400 ms after a report is sent from
 * that dialog.
 */
package com.lorvera.globter.fragment;

class DismissReportSendTask implements Runnable {
    final TravelRattingFragment fragment;
    DismissReportSendTask(TravelRattingFragment travelRattingFragment) {
        this.fragment = travelRattingFragment;
    }

    @Override
    public void run() {
        fragment.alertDialogReport.cancel();
    }
}
