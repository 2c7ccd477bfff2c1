// Stand-in for MaterialSearchView (not served by Maven): only what this app calls.
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

/**
 * A search box laid over the toolbar, hidden until the menu item is clicked. The search key or
 * Enter submits the text to the listener and closes the box; suggestions drop down as one types.
 */
public class MaterialSearchView extends FrameLayout {

    private final AutoCompleteTextView editText;
    private OnQueryTextListener listener;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.WHITE);
        editText = new AutoCompleteTextView(context);
        editText.setSingleLine();
        editText.setThreshold(1);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) {
                return false;
            }
            // Enter comes as a down and an up event: submit once, on the down.
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                // This stub submits even empty text, ignores the listener's return value and
                // always closes the box with the text left in it, unlike MaterialSearchView, which
                // skips blank queries and closes and clears the box only when onQueryTextSubmit
                // returns false.
                if (listener != null) {
                    listener.onQueryTextSubmit(editText.getText().toString());
                }
                closeSearch();
            }
            return true;
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    /** There is no voice search here. */
    public void setVoiceSearch(boolean voiceSearch) {
    }

    /** The platform cursor is kept. */
    public void setCursorDrawable(int drawable) {
    }

    public void setEllipsize(boolean ellipsize) {
        editText.setEllipsize(ellipsize ? TextUtils.TruncateAt.END : null);
    }

    public void setSuggestions(String[] suggestions) {
        editText.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, suggestions));
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    public void setMenuItem(MenuItem menuItem) {
        menuItem.setOnMenuItemClickListener(item -> {
            showSearch();
            return true;
        });
    }

    public boolean isSearchOpen() {
        return getVisibility() == VISIBLE;
    }

    public void showSearch() {
        setVisibility(VISIBLE);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    public void closeSearch() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
        editText.dismissDropDown();
        editText.clearFocus();
        setVisibility(GONE);
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }
}
