// Stand-in: RxBinding's TextViewTextChangeEvent (view, text, start, before, count of one TextWatcher.onTextChanged) under part B's renamed name app.ui.textchange.TextViewTextChangeEvent; plain value class (RxBinding is not served).
package app.ui.textchange;

import android.widget.TextView;

public final class TextViewTextChangeEvent {
    public final TextView view;
    public final CharSequence text;
    public final int start;
    public final int before;
    public final int count;

    public TextViewTextChangeEvent(TextView view, CharSequence text, int start, int before, int count) {
        this.view = view;
        this.text = text;
        this.start = start;
        this.before = before;
        this.count = count;
    }

    public TextView getView() { return view; }
    public CharSequence getText() { return text; }
    public int getStart() { return start; }
    public int getBefore() { return before; }
    public int getCount() { return count; }
}
