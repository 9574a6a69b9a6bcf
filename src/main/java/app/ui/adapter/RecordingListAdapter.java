package app.ui.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.pribelix.fakecall.prankcall.activity.CallAudioActivity;

import java.util.List;

public class RecordingListAdapter extends ArrayAdapter<Recording> {

    public RecordingListAdapter(Context context, List<Recording> items, CallAudioActivity activity) {
        super(context, 0, items);
    }
}
