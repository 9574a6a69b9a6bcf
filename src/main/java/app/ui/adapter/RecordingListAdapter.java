/*
 * CallAudioActivity's rows: file names, the one saved as "audio_path" marked.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pribelix.fakecall.prankcall.R;
import com.pribelix.fakecall.prankcall.activity.CallAudioActivity;

import java.io.File;
import java.util.List;

/**
 * Rows use the platform's one-TextView layout, which is why getView can cast the row to TextView.
 */
public class RecordingListAdapter extends ArrayAdapter<Recording> {
    /**
     * Its prefs field is read on every row bind, so it must be set before the list is first drawn.
     */
    public final CallAudioActivity activity;

    public RecordingListAdapter(Context context, List<Recording> items, CallAudioActivity activity) {
        super(context, android.R.layout.simple_list_item_1, items);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The base class inflates or reuses the row and fills it with the item's toString text,
        // which the next line replaces.
        TextView row = (TextView) super.getView(position, view, parent);
        String path = getItem(position).filePath;
        row.setText(new File(path).getName());
        // The saved path is read again on each bind, so notifyDataSetChanged after a pick moves
        // the mark; when nothing is saved, the null default matches no path.
        row.setBackgroundResource(path.equals(activity.prefs.getString("audio_path", null)) ? R.drawable.ad_bg_selected : R.drawable.ad_bg_new);
        return row;
    }
}
