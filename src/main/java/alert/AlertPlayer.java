/*
 * Plays a short beep from a raw resource and vibrates for 200 ms when asked, each only if its flag
 * is set. The constructor runs init, which builds the MediaPlayer and fetches the vibrator only
 * where they are still null. close releases the player, and the error callback closes and then
 * re-inits to get a fresh one. Both flags start false, so playAndVibrate does nothing until a
 * caller sets them.
 */
package alert;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.king.zxing.util.LogUtils;

import java.io.Closeable;

import flc.ast.R;

public final class AlertPlayer implements MediaPlayer.OnErrorListener, Closeable, AutoCloseable {

    public final Context context; // not null

    // creator for player checks null of this.
    public MediaPlayer player; // null if the player could not be created
    public boolean playSound; // 是否播放声音
    public boolean vibrate; // 是否震动
    public Vibrator vibrator; // not null after init.

    public AlertPlayer(final Context context) {
        this.context = context;
        player = null;
        init();
    }

    // not threadsafe
    public MediaPlayer createPlayer(final Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor afd = context.getResources().openRawResourceFd(R.raw.beep_short);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // MediaPlayer lets the caller close the descriptor once setDataSource has returned.
            afd.close();
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(false);
            mediaPlayer.prepare();
            return mediaPlayer;
        } catch (Exception e) {
            LogUtils.w(e);
            mediaPlayer.release();
            return null;
        }
    }

    /**
     * Leaves player null, so a later init builds a new one.
     */
    public synchronized void close() {
        try {
            if (player != null) {
                player.release();
                player = null;
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    public synchronized void playAndVibrate() {
        if (playSound && player != null) {
            player.start();
        }
        if (vibrate && vibrator.hasVibrator()) {
            // Both paths vibrate for 200 ms: Android O and later through a one-shot effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(200);
            }
        }
    }

    public synchronized void init() {
        if (player == null) {
            player = createPlayer(context);
        }
        if (vibrator == null) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
    }

    @Override
    public synchronized boolean onError(MediaPlayer mp, int what, int extra) {
        // Recreate the player after an error
        close();
        init();
        // Returning true marks the error as handled, so MediaPlayer does not also call an
        // OnCompletionListener.
        return true;
    }
}
