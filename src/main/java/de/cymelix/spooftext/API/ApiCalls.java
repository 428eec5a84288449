/*
 * Builds GET request URLs for the backend and starts one asynchronous ApiHelper per call, handing
 * it a result delegate that later reports to the caller's TaskDelegate. Every URL is the static
 * baseUrl or verifyPurchaseUrl, plus a task query, plus a suffix built from the OS name, phone
 * language and device UID captured when the instance is created. Most calls also append the stored
 * user's id, secure id and email when saved credentials can be read, or blank values when they
 * cannot. setHTTP switches both static URLs to plain http for every instance, so it only affects
 * calls made after it runs.
 */
package de.cymelix.spooftext.API;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.widget.EditText;

import com.google.gson.Gson;

import de.cymelix.spooftext.helpers.DeviceInfo;
import de.cymelix.spooftext.helpers.StorageHelper;
import de.cymelix.spooftext.helpers.StorageNamesHelper;
import de.cymelix.spooftext.helpers.TaskDelegate;
import de.cymelix.spooftext.models.UserCredentials;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import notification.com.common.R;

import unnamed.AccountResultDelegate;
import unnamed.CheckVerifyCodeResultDelegate;
import unnamed.CountryCodesResultDelegate;
import unnamed.FaqResultDelegate;
import unnamed.FreeResultDelegate;
import unnamed.LoginResultDelegate;
import unnamed.PaypalResultDelegate;
import unnamed.RegisterResultDelegate;
import unnamed.SendVerifyCodeResultDelegate;
import unnamed.SpoofResultDelegate;
import unnamed.TermsResultDelegate;
import unnamed.VerifyTransactionResultDelegate;

public class ApiCalls {

    // The system property spooftext.api.host points the calls at another backend host (host:port).
    static final String apiHost = System.getProperty("spooftext.api.host", "api.sms-backend.example");
    /**
     * Built from apiHost when the class loads; setHTTP later rewrites it with the http scheme.
     */
    static String verifyPurchaseUrl = "https://" + apiHost + "/2.0/index.php/?task=payment&set=verifygoogle&devacc=devstudio";
    /**
     * Read once per instance, so a language change after construction is not reflected in this
     * instance's URLs.
     */
    final String language = DeviceInfo.getPhoneLanguage();
    final int apiMode = 0;
    final String secureIdLabel = "SecureID";
    /**
     * Empty on Android Wear builds and otherwise the device's unique ID; it is sent as uid in
     * every URL and returned by getUID.
     */
    String deviceUid;
    String osName;
    public static boolean isPicker = false;
    public Context context;

    public ApiCalls(Context context) {

        // The os_name string resource selects the build flavour: on androidwear no device ID is
        // read, so the URLs carry an empty uid.
        if (context.getResources().getString(R.string.os_name).equals("androidwear"))
            deviceUid = "";
        else
            deviceUid = DeviceInfo.getUniqueID(context);

        this.context = context;
        osName = context.getResources().getString(R.string.os_name);
    }


    public static void setHTTP() {

        // Changes static state shared by all ApiCalls instances: URLs already built keep https,
        // and URLs built later use http.
        verifyPurchaseUrl = "http://" + apiHost + "/2.0/index.php/?task=payment&set=verifygoogle&devacc=devstudio";
        baseUrl = "http://" + apiHost + "/2.0/index.php";
    }

    /**
     * Although declared after setHTTP, this is still a static field initialised at class load from
     * apiHost; every task URL except payment verification starts from it.
     */
    public static String baseUrl = "https://" + apiHost + "/2.0/index.php";

    public String getUID(){

        return deviceUid;

    }

    /**
     * Has the same keys as the signed-in suffix but sends mid, secureid and email empty, so the
     * server always gets the full parameter list. Here no value is URL-encoded.
     */
    private String getAnonymousUrlParams() {
        return "&osname=" + osName + "&lang=" + language + "&uid=" + deviceUid + "&app=freesms&appversion=" +
                getVersionName() + "&appident=de.devstudio.freesms&mid=&secureid=&email=&version=" + getVersion();
    }

    /**
     * Falls back to the anonymous suffix when no credentials are stored or reading them throws;
     * the exception is printed and swallowed. For a stored user with id 42, the suffix contains
     * &mid=42 plus the Uri-encoded secure id and email, and both variants end with &version= from
     * getVersion.
     */
    protected String getURLInfoPartForWebViews() {
        UserCredentials info = null;
        try {
            info = (UserCredentials) StorageHelper.readObject(context, StorageNamesHelper.USER_CREDENTIALS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (info == null) return getAnonymousUrlParams();
        return "&osname=" + osName + "&lang=" + language + "&uid=" + deviceUid + "&app=freesms&appversion=" +
                getVersionName() + "&appident=de.devstudio.freesms&mid=" + info.getId() +
                "&secureid=" + Uri.encode(info.getSecureid()) + "&email=" + Uri.encode(info.getEmail()) + "&version=" + getVersion();
    }

    /**
     * Minimal suffix used only by login and register, which send no app version and no account
     * fields.
     */
    private String getBasicUrlParams() {
        return "&osname=" + osName + "&lang=" + language + "&uid=" + deviceUid;
    }



    /**
     * Email and password travel as query parameters of a GET request. The method returns as soon
     * as the task has started, and LoginResultDelegate receives the response later through
     * ApiHelper.onPostExecute.
     */
    public void login(TaskDelegate delegate, String username, String password) {

        String url;

        try {
            url = baseUrl + "?task=login&email=" + URLEncoder.encode(username, "utf-8") + "&pass=" +
                    URLEncoder.encode(password, "utf-8") + getBasicUrlParams();
        } catch (UnsupportedEncodingException e) {
            // The fallback builds the same URL from the unencoded values.
            url = baseUrl + "?task=login&email=" + username + "&pass=" + password + getBasicUrlParams();
            e.printStackTrace();
        }
        // The full url carries the password, so only the endpoint is logged
        Log.d("login", baseUrl + "?task=login");
        ArrayList<String> results = new ArrayList<String>();
        Gson gson = new Gson();

        // This instance, the empty results list and the Gson instance are handed to the delegate,
        // which handles the response once it arrives.
        ApiDelegate apiDelegate = new LoginResultDelegate(this, results, delegate, gson);

        ApiHelper apiHelper = new ApiHelper(apiDelegate);
        apiHelper.execute(url);
        Log.d("url","The url in Apicalls is" + baseUrl + "?task=login");
    }

    /**
     * accept must not be null, because toString is called on it; it goes out as terms=true or
     * terms=false.
     */
    public void register(TaskDelegate taskDelegate, String name, String username, String password, String passwordConfirm, Boolean accept) {

        String url;
        try {
            url = baseUrl + "?task=register&fullname=" + URLEncoder.encode(name, "utf-8") +
                    "&email=" + URLEncoder.encode(username, "utf-8") + "&pass=" + URLEncoder.encode(password, "utf-8") + "&passw=" +
                    URLEncoder.encode(passwordConfirm, "utf-8") + "&terms=" + URLEncoder.encode(accept.toString(), "utf-8") + getBasicUrlParams();
        } catch (UnsupportedEncodingException e) {
            url = baseUrl + "?task=register&fullname=" + name + "&email=" + username + "&pass=" + password + "&passw=" + passwordConfirm +
                    "&terms=" + accept + getBasicUrlParams();
            e.printStackTrace();
        }

        // The full url carries the password, so only the endpoint is logged
        Log.d("register", "The url is " + baseUrl + "?task=register");
        ArrayList<String> results = new ArrayList<String>();
        Gson gson = new Gson();
        // The response is routed to RegisterResultDelegate, which reports to taskDelegate.
        ApiDelegate delegate = new RegisterResultDelegate(this, results, taskDelegate, gson);

        ApiHelper registerHelper = new ApiHelper(delegate);
        registerHelper.execute(url);
        Log.d("url","The url in Apicalls is " + baseUrl + "?task=register");
    }


    /**
     * Appends the purchase details to verifyPurchaseUrl instead of baseUrl and ends with the
     * account suffix. These values are concatenated as given, so callers must pass values that are
     * already URL-safe.
     */
    public void verifyTransaction(TaskDelegate delegate, int responseCode, String developerAccount, String receipt, String purchaseData, String itemID, String orderID, String signature, String packageName, int purchaseState, int purchaseTime, String isSandbox) {

        Log.d("purchase", "now in API verifyTrasaction");
        String url = verifyPurchaseUrl;
        url += "&dev=" + developerAccount + "&token=" + receipt + "&product=" + itemID + "&orderinfo=" + orderID + "&signature=" + signature + "&packagename=" + packageName + "&purchasestate=" + purchaseState + "&purchasetime=" + purchaseTime + "&isSandbox=" + isSandbox + getURLInfoPartForWebViews();

        // Unlike login and register, this delegate receives no results list and no Gson instance.
        ApiDelegate delegate1 = new VerifyTransactionResultDelegate(this, delegate);

        ApiHelper apiHelper = new ApiHelper(delegate1);
        apiHelper.execute(url);

        Log.d("url", url);
        Log.d("purchase","The url in Apicalls verifyTransaction  " + url);
    }

    /**
     * Starts the request and immediately returns the URL it built; the response itself arrives
     * later through FaqResultDelegate.
     */
    public String getFAQ(TaskDelegate taskDelegate) {
        String url;
        String anonymousUrlParams = getURLInfoPartForWebViews();
        if (anonymousUrlParams.length() == 0) {
            url = "";
        } else {
            url = baseUrl + "?task=webview&set=faq" +

                    anonymousUrlParams;
            ArrayList<Object> results = new ArrayList<Object>();

            ApiDelegate delegate = new FaqResultDelegate(this, taskDelegate, results);

            ApiHelper apiHelper = new ApiHelper(delegate);
            apiHelper.execute(url);
        }

        return url;
    }


    /**
     * Same flow as getFAQ with set=paypal, answered through PaypalResultDelegate.
     */
    public String getPaypal(TaskDelegate taskDelegate) {
        String url;
        String anonymousUrlParams = getURLInfoPartForWebViews();
        if (anonymousUrlParams.length() == 0) {
            url = "";
        } else {
            url = baseUrl + "?task=webview&set=paypal" +

                    anonymousUrlParams;
            ArrayList<Object> results = new ArrayList<Object>();

            ApiDelegate delegate = new PaypalResultDelegate(this, taskDelegate, results);

            ApiHelper apiHelper = new ApiHelper(delegate);
            apiHelper.execute(url);
        }

        return url;
    }

    /**
     * Same flow as getFAQ with set=free, answered through FreeResultDelegate.
     */
    public String getFree(TaskDelegate taskDelegate) {
        String url;
        String anonymousUrlParams = getURLInfoPartForWebViews();
        if (anonymousUrlParams.length() == 0) {
            url = "";
        } else {
            url = baseUrl + "?task=webview&set=free" +

                    anonymousUrlParams;
            ArrayList<Object> results = new ArrayList<Object>();

            ApiDelegate delegate = new FreeResultDelegate(this, taskDelegate, results);

            ApiHelper apiHelper = new ApiHelper(delegate);
            apiHelper.execute(url);
        }

        return url;
    }

    /**
     * Same flow as getFAQ with set=my, answered through AccountResultDelegate.
     */
    public String getAccount(TaskDelegate taskDelegate) {
        String url;
        String anonymousUrlParams = getURLInfoPartForWebViews();
        if (anonymousUrlParams.length() == 0) {
            url = "";
        } else {
            url = baseUrl + "?task=webview&set=my" +

                    anonymousUrlParams;
            ArrayList<Object> results = new ArrayList<Object>();

            ApiDelegate delegate = new AccountResultDelegate(this, taskDelegate, results);

            ApiHelper apiHelper = new ApiHelper(delegate);
            apiHelper.execute(url);
        }

        return url;
    }

    /**
     * Same flow as getFAQ with set=terms, answered through TermsResultDelegate; it also logs the
     * full URL.
     */
    public String getTerms(TaskDelegate taskDelegate) {
        String url;
        String anonymousUrlParams = getURLInfoPartForWebViews();
        if (anonymousUrlParams.length() == 0) {
            url = "";
        } else {
            url = baseUrl + "?task=webview&set=terms" +

                    anonymousUrlParams;

            ArrayList<Object> results = new ArrayList<Object>();

            ApiDelegate delegate = new TermsResultDelegate(this, taskDelegate, results);

            ApiHelper apiHelper = new ApiHelper(delegate);
            apiHelper.execute(url);


            Log.d("url", "The url in Apicalls is " + url);
        }
        return url;
    }

    /**
     * Same flow as getFAQ with set=spoof, answered through SpoofResultDelegate.
     */
    public String getSpoof(TaskDelegate taskDelegate) {
        String url;

        String anonymousUrlParams = getURLInfoPartForWebViews();
        if (anonymousUrlParams.length() == 0) {
            url = "";
        } else {
            url = baseUrl + "?task=webview&set=spoof" +
                    anonymousUrlParams;
            ArrayList<Object> results = new ArrayList<Object>();

            ApiDelegate delegate = new SpoofResultDelegate(this, taskDelegate, results);

            ApiHelper apiHelper = new ApiHelper(delegate);
            apiHelper.execute(url);
            Log.d("url", "The url in Apicalls is " + url);
        }
        return url;
    }

    /**
     * Uses task=getCountryCodes instead of a webview set, and passes the given EditText to
     * CountryCodesResultDelegate together with the response.
     */
    public String getCountryCodes(TaskDelegate taskDelegate, EditText spinner) {
        String url;

        String anonymousUrlParams = getURLInfoPartForWebViews();
        if (anonymousUrlParams.length() == 0) {
            url = "";
        } else {
            url = baseUrl + "?task=getCountryCodes" +
                    anonymousUrlParams;
            ArrayList<Object> results = new ArrayList<Object>();

            ApiDelegate delegate = new CountryCodesResultDelegate(this, taskDelegate, spinner, results);

            ApiHelper apiHelper = new ApiHelper(delegate);
            apiHelper.execute(url);
            Log.d("url", "The url in Apicalls is " + url);
        }
        return url;
    }

    /**
     * country and number are Uri-encoded before the account suffix is appended; the returned value
     * is the URL that was requested.
     */
    public String sendVerifyCode(TaskDelegate taskDelegate, String country, String number) {
        String url = null;

        String anonymousUrlParams = getURLInfoPartForWebViews();
        if (anonymousUrlParams.length() == 0) {

        } else {
            url = baseUrl + "?task=sendVerifyCode" + "&tocountry=" + Uri.encode(country) + "&to=" + Uri.encode(number) +
                    anonymousUrlParams;
            ArrayList<Object> results = new ArrayList<Object>();

            ApiDelegate delegate = new SendVerifyCodeResultDelegate(this, taskDelegate, results);

            ApiHelper apiHelper = new ApiHelper(delegate);
            apiHelper.execute(url);
            Log.d("url", "The url in Apicalls is " + url);
        }
        return url;
    }

    /**
     * The code is appended without encoding, so it must already be URL-safe, such as a plain digit
     * string.
     */
    public String checkVerifyCode(TaskDelegate taskDelegate, String code) {
        String url = null;

        String anonymousUrlParams = getURLInfoPartForWebViews();
        if (anonymousUrlParams.length() == 0) {
            return null;
        } else {
            url = baseUrl + "?task=checkVerifyCode" + "&code=" + code +
                    anonymousUrlParams;
            ArrayList<Object> results = new ArrayList<Object>();


            ApiDelegate delegate = new CheckVerifyCodeResultDelegate(this, taskDelegate, results);

            ApiHelper apiHelper = new ApiHelper(delegate);
            apiHelper.execute(url);
            Log.d("url", "The url in Apicalls is " + url);
        }
        return url;
    }


    /**
     * Casts result to String, so a result of any other type throws ClassCastException. A null
     * result, which ApiHelper produces on a failed request, skips the delegate entirely. A
     * non-null response is passed on with the status "success".
     */
    public void WebsitesResultsComplete(TaskDelegate delegate, Object result) {


        if (result != null) {
            String response = (String) result;

            Log.d("LoginActivity", "The string in WebsiteResultComplete is " + response);
            delegate.taskCompletionResult(response, "success");
        }
    }


    /**
     * Returns the installed package's versionName, or "0" if the package lookup throws.
     * getVersionName returns the same value, and the two are sent as version and appversion.
     */
    public String getVersion() {

        String result = "0";

        try {

            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

            result = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return result;
    }

    public String getVersionName() {

        String result = "0";

        try {

            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

            result = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return result;
    }
}
