package app.ads;

import android.os.AsyncTask;

import com.bramerel.videomaker.slideshowmaker.MainActivbracemey;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class FetchUrlTask extends AsyncTask<Void, Integer, String> {
    public final MainActivbracemey mainActivity;
    public final String url;

    public FetchUrlTask(MainActivbracemey mainActivity, String url) {
        this.mainActivity = mainActivity;
        this.url = url;
    }

    /**
     * Runs off the main thread; collects the whole body line by line and trims the final newline.
     * Any exception, including a failed connection, returns null.
     */
    @Override
    public String doInBackground(Void... params) {
        try {
            URL url = new URL(this.url);
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();

            InputStream inputStream = httpURLConnection.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String line;
            StringBuilder preferenceBuilder = new StringBuilder();
            while ((line = bufferedReader.readLine()) != null) {
                preferenceBuilder.append(line + "\n");
            }

            return preferenceBuilder.toString().trim();
        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onPostExecute(String res) {
        super.onPostExecute(res);
        // Runs on the main thread; savedPath becomes null whenever the fetch failed.
        MainActivbracemey.savedPath = res;
    }
}
