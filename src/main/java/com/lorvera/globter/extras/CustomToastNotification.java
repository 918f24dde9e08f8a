package com.lorvera.globter.extras;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.lorvera.globter.databinding.CustomToastNotificationBinding;

/**
 * A toast showing message in the custom_toast_notification layout. It shows itself when made;
 * duration is Toast.LENGTH_SHORT or LENGTH_LONG (any other value shows it as short).
 */
public class CustomToastNotification extends Toast {

    public CustomToastNotification(Context context, String message, int duration) {
        super(context);
        CustomToastNotificationBinding binding = CustomToastNotificationBinding.inflate(LayoutInflater.from(context));
        binding.tvMessage.setText(message);
        setView(binding.getRoot());
        setDuration(duration);
        show();
    }
}
