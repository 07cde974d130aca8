package app.videolist;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class VideoScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

  public final VideoListAdapter adapter;

  public VideoScanCompletedListener(VideoListAdapter adapter) {
    this.adapter = adapter;
  }

  /**
   * Shares the scanned video through a chooser, with its content URI as the stream.
   */
  @Override
  public void onScanCompleted(String path, Uri uri) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("video/*");
    intent.putExtra(Intent.EXTRA_STREAM, uri);
    adapter.activity.startActivity(Intent.createChooser(intent, "Share Video"));
  }
}
