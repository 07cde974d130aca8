/*
 * Delete handler for one VideoListAdapter row: it asks for confirmation, and on Yes it deletes the
 * file at the row's position, removes that path from the adapter's list and notifies the
 * RecyclerView.
 */
package app.videolist;

import android.content.DialogInterface;
import android.view.View;

import com.rd.veuisdk.utils.SysAlertDialog;

import java.io.File;

public class DeleteVideoListener implements View.OnClickListener {

  public final VideoListAdapter adapter;
  public final int position;

  public DeleteVideoListener(VideoListAdapter adapter, int position) {

    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    SysAlertDialog.showAlertDialog(adapter.activity, "", "Do you want to delete this video ?", "No", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
      }
    }, "Yes", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // If the file is missing or delete returns false, the list is left as is. The range change
        // rebinds the later rows, so they get new listeners holding their shifted positions.
        File file = new File(adapter.paths.get(position));
        if (file.exists()) {
          if (file.delete()) {
            adapter.paths.remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(position, adapter.paths.size());
            dialog.cancel();
          }
        }
      }
    }).show();
  }
}
