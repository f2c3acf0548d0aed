/*
 * Main screen. A click on a backup entry opens BackUpActivity with that entry's type, the
 * favourites entry opens MyCollectActivity, and a tab click marks that tab and shows its fragment
 * while hiding the others. onClickCallback matches each click against the entry and tab arrays
 * that initView builds.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.BackUpActivity;
import flc.ast.activity.MyCollectActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.ChangeFragment;
import flc.ast.fragment.CopyTeachFragment;
import flc.ast.fragment.RecordFragment;
import flc.ast.fragment.TransferFragment;

/**
 * The app's start: the seven backup categories, the favourites entry, and the four pages as tabs.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private final List<Fragment> mFragmentList = new ArrayList<>();
    private View[] mBackUpEntries;
    private View[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // In the order of the backup types 1 to 7.
        mBackUpEntries = new View[]{mDataBinding.tvHomeSms, mDataBinding.tvHomePhoto, mDataBinding.tvHomeVideo,
                mDataBinding.tvHomeAudio, mDataBinding.tvHomeDoc, mDataBinding.tvHomeContact, mDataBinding.tvHomeCallLog};
        mTabs = new View[]{mDataBinding.tvHomeChange, mDataBinding.tvHomeRecord, mDataBinding.tvHomeTeach,
                mDataBinding.tvHomeTransfer};
        for (View entry : mBackUpEntries) {
            entry.setOnClickListener(this);
        }
        for (View tab : mTabs) {
            tab.setOnClickListener(this);
        }
        mDataBinding.tvHomeCollect.setOnClickListener(this);

        // The fragments are added in the same order as mTabs, so tab index i shows
        // mFragmentList.get(i).
        mFragmentList.add(new ChangeFragment());
        mFragmentList.add(new RecordFragment());
        mFragmentList.add(new CopyTeachFragment());
        mFragmentList.add(new TransferFragment());
        // All four fragments go into the container at once, with index 0 shown; the first tab is
        // marked selected to match.
        FragmentUtils.add(getSupportFragmentManager(), mFragmentList, R.id.flHomeContainer, 0);
        mTabs[0].setSelected(true);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // Favourites is checked first, and a view found in neither array falls through with no
        // action.
        if (v == mDataBinding.tvHomeCollect) {
            startActivity(MyCollectActivity.class);
            return;
        }
        for (int i = 0; i < mBackUpEntries.length; i++) {
            if (v == mBackUpEntries[i]) {
                // Types count from 1: a click on tvHomeVideo, at index 2, starts type 3.
                BackUpActivity.start(this, i + 1);
                return;
            }
        }
        for (int i = 0; i < mTabs.length; i++) {
            if (v == mTabs[i]) {
                selectTab(i);
                return;
            }
        }
    }

    private void selectTab(int index) {
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
        }
        // Shows the fragment at index and hides every other fragment in the list, just as the loop
        // above leaves only that tab selected.
        FragmentUtils.showHide(index, mFragmentList);
    }
}
