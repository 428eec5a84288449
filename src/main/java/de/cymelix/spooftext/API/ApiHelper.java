/*
 * Runs one HTTP GET on a background thread and hands the response body to an ApiDelegate on the
 * main thread. doInBackground builds a fresh client, fetches url[0], and returns the body as a
 * String for status 200, or null for any other status or an IOException. onPostExecute then passes
 * that value to delegate.callCompletionResult. Like any AsyncTask, an instance can be executed
 * only once.
 */
package de.cymelix.spooftext.API;

import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;

public class ApiHelper extends AsyncTask<String, Void, Object> {

    public ApiDelegate delegate;

    public ApiHelper(ApiDelegate delegate){

        this.delegate = delegate;
    }

    @Override
    protected void onPostExecute(Object result) {

        super.onPostExecute(result);

        // Runs on the main thread after doInBackground, and receives null when the request failed.
        delegate.callCompletionResult(result);
    }

    /**
     * Registers http on port 80 and https on 443, using the default SSL socket factory with
     * browser-compatible hostname checking, over a thread-safe connection manager. If any of this
     * throws, a plain default client is returned instead.
     */
    public HttpClient getNewHttpClient() {
        try {
            SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
            sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

            HttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);

            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", sf, 443));

            ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, registry);

            return new DefaultHttpClient(ccm, params);
        } catch (Exception e) {
            return new DefaultHttpClient();
        }
    }

    @Override
    protected Object doInBackground(String... url) {
        HttpResponse response;
        Object jString = null;
        HttpClient httpClient = getNewHttpClient();

        try {
            // Only the first argument is fetched; any further URLs passed to execute are ignored.
            response = httpClient.execute(new HttpGet(url[0]));

            // The query may carry credentials, so only the part before it is logged
            Log.d("register","in apihelper doinbackground the string is " + url[0].split("\\?")[0]);

            Log.d("register","in apihelper doinbackground the resonse is" + response.toString());

            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            // Any other status, such as 201 or 404, leaves jString null and the body unread.
            if (statusCode == 200) {

                ByteArrayOutputStream out = new ByteArrayOutputStream();
                response.getEntity().writeTo(out);
                out.close();
                // toString decodes the bytes with the platform default charset rather than the
                // UTF-8 set in the client parameters.
                jString = out.toString();

            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Each request has its own connection manager: closing it releases the connection,
            // body read or not.
            httpClient.getConnectionManager().shutdown();
        }

        return jString;
    }



}
