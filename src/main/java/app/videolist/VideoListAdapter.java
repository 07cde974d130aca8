/*
 * RecyclerView adapter over a list of video file paths. Each row shows the text after the last
 * slash as its title, a duration read by opening the file with MediaPlayer and a Glide thumbnail.
 * Each row also gets delete, play and scan listeners built with its position. Those listeners
 * reach back through the public paths, activity and currentPath fields, and the list passed to the
 * constructor is stored as given, so removals show in the caller's list too.
 */
package app.videolist;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bramerel.videomaker.slideshowmaker.R;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {

  /**
   * Written by onBindViewHolder and by the play and scan listeners; formatDuration reads it, so it
   * must name the intended file right before that call.
   */
  public String currentPath;
  public Activity activity;
  public List<String> paths;

  /**
   * Example: 3725000 ms is 3725 s, giving sec 5, min 2, hours 1 and so "01:02:05"; 95000 ms gives
   * "01:35". Hours wrap at 24. If MediaPlayer.create returns null, getDuration throws, which
   * onBindViewHolder catches.
   */
  public String formatDuration() {
    MediaPlayer mp = MediaPlayer.create(activity, Uri.parse(currentPath));
    int durationInMillis = mp.getDuration();
    mp.release();
    long durationInSeconds = durationInMillis / 1000;
    long sec = durationInSeconds % 60;
    long min = (durationInSeconds / 60) % 60;
    long hours = (durationInSeconds / (60 * 60)) % 24;
    if (hours > 0)
      return String.format("%02d:%02d:%02d", hours, min, sec);
    else
      return String.format("%02d:%02d", min, sec);
  }

  @Override
  public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    return new VideoViewHolder(
        LayoutInflater
            .from(parent.getContext())
            .inflate(
                R.layout.crean_item,
                parent,
                false));
  }

  public VideoListAdapter(Activity activity, ArrayList<String> paths) {
    this.activity = activity;
    this.paths = paths;
  }

  @Override
  public void onBindViewHolder(final VideoViewHolder holder, final int position) {

    currentPath = paths.get(position);
    String title = currentPath.substring(currentPath.lastIndexOf("/") + 1);

    holder.titleView.setText(title);

    // Any failure reading the duration clears durationView, so a recycled row shows no other
    // video's duration.
    try {
      holder.durationView.setText(formatDuration());
    } catch (Exception e) {
      holder.durationView.setText("");
    }
    Glide.with(activity)
        .load(currentPath)
        .into(holder.thumbView);

    holder.deleteButton.setOnClickListener(new DeleteVideoListener(this  ,position));

    holder.cardView.setOnClickListener(new PlayVideoListener(this , position));

    holder.shareButton.setOnClickListener(new ScanVideoListener(this  , position));

  }

  @Override
  public int getItemCount() {
    return paths.size();
  }

  public class VideoViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView durationView;
    public ImageView thumbView;
    public ImageView deleteButton;
    public CardView cardView;
    public ImageView shareButton;

    public VideoViewHolder(View root) {
      super(root);
      titleView = root.findViewById(R.id.title);
      durationView = root.findViewById(R.id.duration);
      thumbView = root.findViewById(R.id.ivItemImage);
      deleteButton = root.findViewById(R.id.delete);
      shareButton = root.findViewById(R.id.share);
      cardView = root.findViewById(R.id.card);
    }
  }
}
