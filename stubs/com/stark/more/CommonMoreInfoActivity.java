// Stand-in for the vendor's "more info" screen.
package com.stark.more;

import androidx.fragment.app.FragmentActivity;

public class CommonMoreInfoActivity extends FragmentActivity {
}
