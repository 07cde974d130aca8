/*
 * Share-button handler that stores the row's path as the adapter's currentPath and asks the media
 * scanner to scan that one file, with no MIME type; VideoScanCompletedListener receives the
 * result.
 */
package app.videolist;

import android.media.MediaScannerConnection;
import android.view.View;

public class ScanVideoListener implements View.OnClickListener{

  public final VideoListAdapter adapter;
  public final int position;

  public ScanVideoListener(VideoListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    adapter.currentPath = adapter.paths.get(position);
    MediaScannerConnection.scanFile(adapter.activity, new String[]{adapter.currentPath}, null, new VideoScanCompletedListener(adapter));
  }
}
