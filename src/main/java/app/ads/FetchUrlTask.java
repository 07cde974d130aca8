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
     * Any exception, including a failed connection, returns null. The reader and the connection
     * are closed either way.
     */
    @Override
    public String doInBackground(Void... params) {
        HttpURLConnection httpURLConnection = null;
        try {
            URL url = new URL(this.url);
            httpURLConnection = (HttpURLConnection) url.openConnection();

            InputStream inputStream = httpURLConnection.getInputStream();
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {

                String line;
                StringBuilder bodyBuilder = new StringBuilder();
                while ((line = bufferedReader.readLine()) != null) {
                    bodyBuilder.append(line + "\n");
                }

                return bodyBuilder.toString().trim();
            }
        } catch (Exception ignored) {
        } finally {
            if (httpURLConnection != null) httpURLConnection.disconnect();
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
        // Runs on the main thread; fetchedData becomes null whenever the fetch failed.
        MainActivbracemey.fetchedData = res;
    }
}
