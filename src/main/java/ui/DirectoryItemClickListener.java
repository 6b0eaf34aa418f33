package ui;

import android.view.View;
import android.widget.AdapterView;

import com.quanora.freeswapperforroot.SelectDirActivity;

import java.io.File;

public final class DirectoryItemClickListener implements AdapterView.OnItemClickListener {
   public final int mode;
   public final SelectDirActivity activity;

   public DirectoryItemClickListener(SelectDirActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      SelectDirActivity selectDir = this.activity;
      // Enters the tapped folder and refills the list from the root-shell listing. The root
      // directory gets no extra slash: "data" under "/" gives "/data".
      String folder = (String) selectDir.directoryAdapter.getItem(position);
      selectDir.currentPathText.setText(new File(selectDir.currentPathText.getText().toString(), folder).getPath());
      selectDir.directoryAdapter.clear();
      selectDir.directoryAdapter.addAll(SelectDirActivity.listDirectories(selectDir.currentPathText.getText().toString(), selectDir.shell));
   }
}
