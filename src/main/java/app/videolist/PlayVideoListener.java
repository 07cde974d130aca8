/*
 * Click handler that plays one row's video. It stores the path as the adapter's currentPath and in
 * VideoEditActivity.mStrSaveMp4FileName, then starts PlayVideoActivity with the path in the
 * VideoPath extra and FLAG_ACTIVITY_NEW_TASK set.
 */
package app.videolist;

import android.content.Intent;
import android.view.View;

import com.rd.veuisdk.VideoEditActivity;
import com.rd.veuisdk.play.PlayVideoActivity;

public class PlayVideoListener implements View.OnClickListener {

  public final VideoListAdapter adapter;
  public final int position;

  public PlayVideoListener(VideoListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    adapter.currentPath = adapter.paths.get(position);
    VideoEditActivity.mStrSaveMp4FileName = adapter.currentPath;
    Intent intent = new Intent(adapter.activity, PlayVideoActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("VideoPath", adapter.currentPath);
    adapter.activity.startActivity(intent);
  }
}
