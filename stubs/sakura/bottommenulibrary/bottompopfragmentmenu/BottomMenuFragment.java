// Stand-in for the BottomMenu library (sakura.bottommenulibrary), which is not served:
// a dialog at the bottom of the screen listing the items and a cancel entry.
package sakura.bottommenulibrary.bottompopfragmentmenu;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain Dialog rather than the library's DialogFragment, so it is opened with show() and no
 * FragmentManager or tag.
 */
public class BottomMenuFragment extends Dialog {

    private final List<MenuItem> items = new ArrayList<>();
    private OnItemClickListener listener;

    public BottomMenuFragment(Activity activity) {
        super(activity);
    }

    public BottomMenuFragment addMenuItems(MenuItem item) {
        items.add(item);
        return this;
    }

    public BottomMenuFragment setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void show() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        int pad = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        for (int i = 0; i <= items.size(); i++) {
            TextView row = new TextView(getContext());
            row.setGravity(Gravity.CENTER);
            row.setPadding(pad, pad, pad, pad);
            row.setTextSize(16);
            final int position = i;
            if (i < items.size()) {
                row.setText(items.get(i).text);
                row.setOnClickListener(v -> {
                    dismiss();
                    if (listener != null) {
                        listener.onItemClick(row, position);
                    }
                });
            } else {
                row.setText(android.R.string.cancel);
                row.setOnClickListener(v -> dismiss());
            }
            list.addView(row);
        }
        setContentView(list);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        super.show();
    }

    public interface OnItemClickListener {
        void onItemClick(TextView menu_item, int position);
    }
}
