package support;

import android.widget.TextView;

/**
 * The resume list's name for the same duration task.
 */
public class VideoResumeDurationTask extends VideoRecordDurationTask {

    public VideoResumeDurationTask(TextView textView, String path) {
        super(textView, path);
    }
}
