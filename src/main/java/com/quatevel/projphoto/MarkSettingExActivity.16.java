package com.quatevel.projphoto;

import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import com.quatevel.projphoto.model.MarkItem;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.util.DisplayUtil;
import java.util.ArrayList;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

public class MarkSettingExActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    ScrollView scrollView;

    LinearLayout llSubMarkWrapper;

    LinearLayout locationWrapper;
    LinearLayout titleLogoWrapper;
    LinearLayout standardMarkWrapper;
    LinearLayout subTitleWrapper;
    LinearLayout courierWrapper;
    LinearLayout footerWrapper;
    LinearLayout advanceSettingWrapper;

    LinearLayout markLL;

    LinearLayout weatherLL;

    LinearLayout latLngLL;

    LinearLayout altLL;

    LinearLayout angleLL;

    LinearLayout addrLL;

    LinearLayout addrRefLL;

    LinearLayout projectLL;

    LinearLayout projectLL1;

    LinearLayout projectLL2;

    LinearLayout projectLL3;

    LinearLayout projectLL4;

    LinearLayout projectLL5;

    LinearLayout projectLL6;

    LinearLayout projectLL7;

    LinearLayout projectLL8;

    LinearLayout progressLL;

    LinearLayout dateLL;
    LinearLayout projectEndDateLL;

    LinearLayout custom1LL;

    LinearLayout custom2LL;

    LinearLayout custom3LL;

    LinearLayout custom4LL;

    LinearLayout custom5LL;

    LinearLayout custom6LL;

    LinearLayout custom7LL;

    LinearLayout custom8LL;

    LinearLayout custom9LL;

    LinearLayout custom10LL;

    LinearLayout imeiLL;

    EditText editTextLatLng;

    EditText editTextCustom0;

    EditText editTextCustom1;

    EditText editTextCustom2;

    EditText editTextDate;

    EditText editTextProject;

    EditText editTextProgress;

    MarkSettingV3 markSetting3;

    private int projectLevel;

    boolean firstEnter;

    /**
     * Rebuilds the mark preview: adds the enabled wrappers, orders the visible mark items
     * by position, and on first entry scrolls to the first editable item.
     */
    private void loadView() {
        // Every wrapper is detached before it is added again, because adding a view that still has
        // a parent throws; this lets loadView run repeatedly without error.
        llSubMarkWrapper.removeAllViews();
        if (markSetting3.getBgMarkMode() == 1) {
            llSubMarkWrapper.addView(locationWrapper);
        }
        if (markSetting3.getHasLogo() == 1) {
            llSubMarkWrapper.addView(titleLogoWrapper);
        }
        if (markSetting3.getHasTitle() == 1) {
            // The subtitle visibility is set only when the title is shown; otherwise
            // subTitleWrapper keeps whatever visibility it had before.
            llSubMarkWrapper.addView(standardMarkWrapper);
            if (markSetting3.getHasSubTitle() == 1) {
                subTitleWrapper.setVisibility(View.VISIBLE);
            } else {
                subTitleWrapper.setVisibility(View.GONE);
            }
        }
        if (markSetting3.getHasCourier() == 1) {
            llSubMarkWrapper.addView(courierWrapper);
        }
        // markLL is always added, between the courier and footer wrappers, even when no mark item
        // is shown.
        llSubMarkWrapper.addView(markLL);
        if (markSetting3.getHasFooter() == 1) {
            llSubMarkWrapper.addView(footerWrapper);
        }
        if (markSetting3.getCanSort() == 1) {
            llSubMarkWrapper.addView(advanceSettingWrapper);
        }

        // markLL is cleared for the same reason before its rows are added again in sorted order.
        markLL.removeAllViews();
        List<MarkItem> markItemList = new ArrayList<>();

        if (markSetting3.weatherMarkItem.getShow() == 1) {
            markItemList.add(markSetting3.weatherMarkItem);
        }

        if (markSetting3.latLngItem.getShow() == 1) {
            markItemList.add(markSetting3.latLngItem);
        }

        if (markSetting3.altItem.getShow() == 1) {
            markItemList.add(markSetting3.altItem);
        }
        if (markSetting3.addrItem.getShow() == 1) {
            markItemList.add(markSetting3.addrItem);
        }
        if (markSetting3.addrRefItem.getShow() == 1) {
            markItemList.add(markSetting3.addrRefItem);
        }
        // Sub-project rows are considered only when the logical version is 1; for any other value
        // they never appear, whatever their show flags say.
        if (markSetting3.getLogicalVer() == 1) {
            // Sub-project row n is listed only when projectLevel > n+1, so projectLevel 3 shows
            // row 1 only and projectLevel 10 shows all eight rows; the shown flag alone is not
            // enough.
            if (markSetting3.projItem1.getShow() == 1 && projectLevel > 2) {
                markItemList.add(markSetting3.projItem1);
            }
            if (markSetting3.projItem2.getShow() == 1 && projectLevel > 3) {
                markItemList.add(markSetting3.projItem2);
            }
            if (markSetting3.projItem3.getShow() == 1 && projectLevel > 4) {
                markItemList.add(markSetting3.projItem3);
            }
            if (markSetting3.projItem4.getShow() == 1 && projectLevel > 5) {
                markItemList.add(markSetting3.projItem4);
            }
            if (markSetting3.projItem5.getShow() == 1 && projectLevel > 6) {
                markItemList.add(markSetting3.projItem5);
            }
            if (markSetting3.projItem6.getShow() == 1 && projectLevel > 7) {
                markItemList.add(markSetting3.projItem6);
            }
            if (markSetting3.projItem7.getShow() == 1 && projectLevel > 8) {
                markItemList.add(markSetting3.projItem7);
            }
            if (markSetting3.projItem8.getShow() == 1 && projectLevel > 9) {
                markItemList.add(markSetting3.projItem8);
            }
        }
        if (markSetting3.projItem.getShow() == 1) {
            markItemList.add(markSetting3.projItem);
        }
        if (markSetting3.progressItem.getShow() == 1) {
            markItemList.add(markSetting3.progressItem);
        }
        if (markSetting3.dateItem.getShow() == 1) {
            markItemList.add(markSetting3.dateItem);
        }
        if (markSetting3.projectEndDateItem.getShow() == 1) {
            markItemList.add(markSetting3.projectEndDateItem);
        }
        if (markSetting3.custom1Item.getShow() == 1) {
            markItemList.add(markSetting3.custom1Item);
        }
        if (markSetting3.custom2Item.getShow() == 1) {
            markItemList.add(markSetting3.custom2Item);
        }
        if (markSetting3.custom3Item.getShow() == 1) {
            markItemList.add(markSetting3.custom3Item);
        }
        if (markSetting3.custom4Item.getShow() == 1) {
            markItemList.add(markSetting3.custom4Item);
        }
        if (markSetting3.custom5Item.getShow() == 1) {
            markItemList.add(markSetting3.custom5Item);
        }
        if (markSetting3.custom6Item.getShow() == 1) {
            markItemList.add(markSetting3.custom6Item);
        }
        if (markSetting3.custom7Item.getShow() == 1) {
            markItemList.add(markSetting3.custom7Item);
        }
        if (markSetting3.custom8Item.getShow() == 1) {
            markItemList.add(markSetting3.custom8Item);
        }
        if (markSetting3.custom9Item.getShow() == 1) {
            markItemList.add(markSetting3.custom9Item);
        }
        if (markSetting3.custom10Item.getShow() == 1) {
            markItemList.add(markSetting3.custom10Item);
        }
        if (markSetting3.angleItem.getShow() == 1) {
            markItemList.add(markSetting3.angleItem);
        }
        // bubble sort by position
        for (int i=0; i<markItemList.size(); i++) {
            // Each pass i pushes the largest remaining pos to index size-1-i, so the inner bound
            // shrinks by one every pass; an empty or single-item list does no swaps.
            for (int j=0; j<markItemList.size()-i-1; j++) {
                int j1=j+1;
                if (markItemList.get(j).getPos()>markItemList.get(j1).getPos()){
                    // Strict > keeps items with equal positions in the order they were added
                    // above, so ties fall back to this build order: weather, latLng, alt, addr,
                    // addrRef, project levels, project, progress, date, end date, custom 1-10,
                    // angle.
                    MarkItem tt = markItemList.get(j);
                    markItemList.set(j,markItemList.get(j1));
                    markItemList.set(j1,tt);
                }
            }
        }

        for (int i=0; i<markItemList.size(); i++) {
            // Ids are fixed row identifiers, not list positions; 15 and 16 have no case, so an
            // item with either id is sorted but adds no row. Id 12 adds imeiLL, although no item
            // added above is known to carry it.
            switch (markItemList.get(i).getId()) {
                case 0:
                    markLL.addView(weatherLL);
                    break;
                case 1:
                    markLL.addView(latLngLL);
                    break;
                case 2:
                    markLL.addView(altLL);
                    break;
                case 3:
                    markLL.addView(addrLL);
                    break;
                case 4:
                    markLL.addView(addrRefLL);
                    break;
                case 5:
                    markLL.addView(projectLL);
                    break;
                case 6:
                    markLL.addView(progressLL);
                    break;
                case 7:
                    markLL.addView(dateLL);
                    break;
                case 8:
                    markLL.addView(custom1LL);
                    break;
                case 9:
                    markLL.addView(custom2LL);
                    break;
                case 10:
                    markLL.addView(custom3LL);
                    break;
                case 11:
                    markLL.addView(angleLL);
                    break;
                case 12:
                    markLL.addView(imeiLL);
                    break;
                case 13:
                    markLL.addView(custom4LL);
                    break;
                case 14:
                    markLL.addView(custom5LL);
                    break;
                case 17:
                    markLL.addView(custom6LL);
                    break;
                case 18:
                    markLL.addView(custom7LL);
                    break;
                case 19:
                    markLL.addView(custom8LL);
                    break;
                case 20:
                    markLL.addView(custom9LL);
                    break;
                case 21:
                    markLL.addView(custom10LL);
                    break;
                case 22:
                    markLL.addView(projectEndDateLL);
                    break;
                case 23:
                    markLL.addView(projectLL1);
                    break;
                case 24:
                    markLL.addView(projectLL2);
                    break;
                case 25:
                    markLL.addView(projectLL3);
                    break;
                case 26:
                    markLL.addView(projectLL4);
                    break;
                case 27:
                    markLL.addView(projectLL5);
                    break;
                case 28:
                    markLL.addView(projectLL6);
                    break;
                case 29:
                    markLL.addView(projectLL7);
                    break;
                case 30:
                    markLL.addView(projectLL8);
                    break;
            }
        }


        // These fields act as preview only: with TYPE_NULL and no cursor, tapping them cannot open
        // a keyboard or accept typed text.
        editTextCustom0.setCursorVisible(false);
        editTextCustom0.setInputType(InputType.TYPE_NULL);
        editTextCustom1.setCursorVisible(false);
        editTextCustom1.setInputType(InputType.TYPE_NULL);
        editTextCustom2.setCursorVisible(false);
        editTextCustom2.setInputType(InputType.TYPE_NULL);

        editTextLatLng.setCursorVisible(false);
        editTextLatLng.setInputType(InputType.TYPE_NULL);

        editTextDate.setCursorVisible(false);
        editTextDate.setInputType(InputType.TYPE_NULL);

        editTextProject.setCursorVisible(false);
        editTextProject.setInputType(InputType.TYPE_NULL);

        editTextProgress.setCursorVisible(false);
        editTextProgress.setInputType(InputType.TYPE_NULL);


        // firstEnter is cleared before posting so that later reloads do not scroll the view again.
        if (firstEnter) {
            firstEnter = false;
            // The 100 ms delay gives the rebuilt rows time to be laid out; before that,
            // getLocationInWindow may report positions that do not match the new order.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean processed = false;
                    int scrollViewLocation[] = new int[2];
                    scrollView.getLocationInWindow(scrollViewLocation);
                    int firstEditLocation[] = new int[2];
                    // The scroll target is the first of project, progress or custom 1 that is
                    // shown, checked in that fixed order regardless of sorted position; if none is
                    // shown, nothing scrolls.
                    if (markSetting3.projItem.getShow()==1) {
                        projectLL.getLocationInWindow(firstEditLocation);
                        processed = true;
                    } else if (markSetting3.progressItem.getShow() == 1) {
                        progressLL.getLocationInWindow(firstEditLocation);
                        processed = true;
                    } else if (markSetting3.custom1Item.getShow() == 1) {
                        custom1LL.getLocationInWindow(firstEditLocation);
                        processed = true;
                    }
                    if (processed) {
                        // Both positions are in window coordinates, so their difference is the
                        // row's offset inside the scroll view, less a 5 dp margin. For example, a
                        // row at y=900 with the scroll view at y=200 and a 5 dp margin of 15 px
                        // gives 685.
                        int scrollToY = firstEditLocation[1] - scrollViewLocation[1] - DisplayUtil.dip2px(MarkSettingExActivity.this, 5.0F);
                        // A row that sits within the margin of the top would give a negative
                        // value, so the scroll is clamped to 0.
                        if (scrollToY < 0) {
                            scrollToY = 0;
                        }
                        scrollView.smoothScrollTo(0, scrollToY);
                    }
                }
            }, 100L);
        }

    }
}
