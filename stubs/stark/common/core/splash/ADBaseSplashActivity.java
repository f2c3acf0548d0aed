// Stand-in for the vendor framework's splash screen base; going on to the main screen closes it.
package stark.common.core.splash;

import androidx.fragment.app.FragmentActivity;

public class ADBaseSplashActivity extends FragmentActivity {
    public void goToMainActivity() {
        finish();
    }
}
