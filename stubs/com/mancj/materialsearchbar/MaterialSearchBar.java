// Stand-in for the MaterialSearchBar library (com.mancj.materialsearchbar), which is not served:
// a search icon and a text field; the keyboard's search action confirms the text.
package com.mancj.materialsearchbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class MaterialSearchBar extends LinearLayout {

    public static final int BUTTON_NAVIGATION = 2;

    private final EditText searchEdit;
    private OnSearchActionListener listener;
    private int maxSuggestionCount = 5;
    private boolean searchEnabled;

    public MaterialSearchBar(Context context) {
        this(context, null);
    }

    public MaterialSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        ImageView icon = new ImageView(context);
        icon.setImageResource(android.R.drawable.ic_menu_search);
        addView(icon);
        searchEdit = new EditText(context);
        searchEdit.setSingleLine(true);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(searchEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        icon.setOnClickListener(v -> {
            if (listener != null) {
                listener.onButtonClicked(BUTTON_NAVIGATION);
            }
            searchEdit.requestFocus();
        });
        searchEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus != searchEnabled) {
                searchEnabled = hasFocus;
                if (listener != null) {
                    listener.onSearchStateChanged(hasFocus);
                }
            }
        });
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (listener != null) {
                listener.onSearchConfirmed(searchEdit.getText());
            }
            return true;
        });
    }

    public void setHint(CharSequence hint) {
        searchEdit.setHint(hint);
    }

    /**
     * The count is only stored, since this stub shows no suggestion list, whereas the library
     * limits its suggestions to this count.
     */
    public void setMaxSuggestionCount(int count) {
        maxSuggestionCount = count;
    }

    public void setOnSearchActionListener(OnSearchActionListener listener) {
        this.listener = listener;
    }

    public interface OnSearchActionListener {
        void onSearchStateChanged(boolean enabled);

        void onSearchConfirmed(CharSequence text);

        void onButtonClicked(int buttonCode);
    }
}
