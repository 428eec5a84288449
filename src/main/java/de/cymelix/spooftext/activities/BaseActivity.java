/*
 * Runs the main screen, a menu of four text labels plus login, account, logout and help controls.
 * Each control swaps a fragment into webview_container, highlights the chosen label, and shows
 * either the login button or the account and logout pair depending on stored credentials. onCreate
 * reads the stored FIRST_PAY and VERIFIED flags and opens either the send screen, adding the
 * verification popup when unverified, or the buy screen with a welcome dialog. Static fields hold
 * the content root, the current popup and the credentials, so other classes reach them through
 * removeDialog, getUserCredentials and the static dialog helpers. A GoogleApiClient for the
 * Wearable API is built in onCreate, connected in onStart and disconnected in onStop, and each
 * connection starts a MessageSenderThread carrying the device ID.
 */
package de.cymelix.spooftext.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;

import de.cymelix.spooftext.R;
import de.cymelix.spooftext.controls.CustomPopup;
import de.cymelix.spooftext.helpers.DeviceInfo;
import de.cymelix.spooftext.helpers.StorageHelper;
import de.cymelix.spooftext.helpers.StorageNamesHelper;
import de.cymelix.spooftext.models.MainViewModel;
import de.cymelix.spooftext.models.UserCredentials;

import java.io.IOException;

import unnamed.BaseDismissClickListener;
import unnamed.NewWindowChromeClient;
import unnamed.DismissClickListener;
import unnamed.CancelClickListener;
import unnamed.OpenWebsiteClickListener;
import unnamed.CacheClearingWebViewClient;
import unnamed.MessageSenderThread;

/**
 * Implements the connection callbacks so the client built at the end of onCreate reports to this
 * activity; only onConnected acts on them.
 */
public class BaseActivity extends AppCompatActivity implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    @Bind(R.id.text_send)
    TextView textSend;
    @Bind(R.id.text_buy)
    TextView textBuy;
    @Bind(R.id.text_FAQ)
    TextView textFAQ;
    @Bind(R.id.text_login)
    TextView textLogin;
    /**
     * Both hex strings go through Color.parseColor in changeMenuColor: menuColor for every label,
     * menuSelectedColor for the chosen one.
     */
    private String menuColor = "#757281";
    private String menuSelectedColor = "#FEFEFE";
    @Bind(R.id.account)
    RelativeLayout accountButton;
    @Bind(R.id.login)
    RelativeLayout loginButton;
    @Bind(R.id.logout)
    RelativeLayout logOutButton;
    @Bind(R.id.logo_view)
    ImageView logoImageView;
    MainViewModel viewModel;
    /**
     * Static so removeDialog can detach the popup without an activity instance; set in onCreate
     * and again in showPopup.
     */
    static ViewGroup contentView;
    public static CustomPopup customPopup;


    /**
     * Static, assigned in onCreate and cleared on log out. It stays null when nothing was stored,
     * and keeps its previous value when the read throws.
     */
    private static UserCredentials userCredentials;

    public GoogleApiClient googleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // Must run after setContentView and before changeMenuColor or changeButtonsIfLoggedIn
        // below, which use the bound views.
        ButterKnife.bind(this);

        // One transaction collects whichever fragment the branches below choose and is committed
        // once, after the credentials check.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        viewModel = new MainViewModel(BaseActivity.this);
        contentView = (ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content);
        // Created before the storage checks, because showInitialPurchasePopup calls onBuyClick and
        // showPopup starts with dismiss, and both act on this static popup.
        customPopup = new CustomPopup(this, viewModel, this);

        try {
            // The stored FIRST_PAY object is unboxed to boolean; true leads to the send screen,
            // false to the buy screen.
            if ((boolean)StorageHelper.readObject(BaseActivity.this, StorageNamesHelper.FIRST_PAY)){
                Log.d("mainactivity", "firstpayed = true");
                try{
                    // Both outcomes open SendFragment with the send label highlighted; only the
                    // unverified one adds the verification popup.
                    if ((boolean)StorageHelper.readObject(BaseActivity.this, StorageNamesHelper.VERIFIED)){
                        Log.d("mainactivity", "verified = true");
                        SendFragment sendFragment = new SendFragment();
                        changeMenuColor(textSend);
                        transaction.replace(R.id.webview_container, sendFragment);
                    }else{
                        Log.d("mainactivity", "verified = false");
                        SendFragment sendFragment = new SendFragment();
                        changeMenuColor(textSend);
                        transaction.replace(R.id.webview_container, sendFragment);
                        showPopup();
                    }
                }catch (Exception e){
                    // Any exception while reading or unboxing VERIFIED is handled like the
                    // unverified case.
                    Log.d("mainactivity", "first exception");
                    SendFragment sendFragment = new SendFragment();
                    changeMenuColor(textSend);
                    transaction.replace(R.id.webview_container, sendFragment);
                    showPopup();
                    }
            }else{
                Log.d("mainactivity", "firstpayed = false");
                transaction.replace(R.id.webview_container, new BuyFragment(), "tagCredits");
                // showInitialPurchasePopup also calls onBuyClick, which commits its own
                // BuyFragment before this transaction replaces it with another.
                showInitialPurchasePopup();
                changeMenuColor(textBuy);
            }
        }catch (IOException | ClassNotFoundException exception) {
            // A read that throws IOException or ClassNotFoundException is treated as unpaid, with
            // the same three steps as the else branch.
            Log.d("mainactivity", "exception " + exception.toString());
            exception.printStackTrace();
            transaction.replace(R.id.webview_container, new BuyFragment(), "tagCredits");
            showInitialPurchasePopup();
            changeMenuColor(textBuy);
        }

        try {
            // When this read throws, neither branch runs and the buttons keep the visibility set
            // in the layout.
            userCredentials = (UserCredentials) StorageHelper.readObject(getApplicationContext(), StorageNamesHelper.USER_CREDENTIALS);
            if (userCredentials == null){
                changeButtonsIfLoggedIn(false);
            }else{
                changeButtonsIfLoggedIn(true);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        transaction.commit();
        // Only built here; onStart connects it, and onConnected runs once the connection is up.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    /**
     * Takes the static popup off the screen, replaces it with a new instance and adds that on top
     * of the activity content, so removeDialog reaches the only one shown.
     */
    private void showPopup(){
        customPopup.dismiss();
        customPopup = new CustomPopup(this, viewModel, this);
        // Padding is given in pixels, so the 150 top inset is not scaled by screen density.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        param.weight = 1;
        param.gravity = Gravity.CENTER;
        customPopup.setLayoutParams(param);
        customPopup.setGravity(Gravity.CENTER_VERTICAL);
        customPopup.setPadding(20, 150, 20, 20);
        contentView = (ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content);
        contentView.addView(customPopup);
    }

    /**
     * Needs onCreate to have set both statics first; it removes whichever popup was stored last in
     * customPopup, by onCreate or showPopup.
     */
    public static void removeDialog(){
        contentView.removeView(customPopup);
    }

    @Override
    public void onConnected(Bundle bundle) {

        // The device ID is sent on every connection, logged in or not.
        final String deviceID = viewModel.getUID();

        if (userCredentials != null){
            try{
                MessageSenderThread messageSenderThread = new MessageSenderThread(this, "/message_path", deviceID + " "
                        + userCredentials.getSecureid()  + " "
                        + userCredentials.getEmail() + " "
                        + userCredentials.getId());
                messageSenderThread.start();
            }catch (Exception e){
                // Any exception while building or starting the full message falls back to sending
                // the device ID alone.
                Log.d("myTag", "usercredeatials execption " + e.toString());
                MessageSenderThread messageSenderThread = new MessageSenderThread(this, "/message_path", deviceID);
                messageSenderThread.start();
            }
        }else{
            // When logged out, the message carries only the device ID.
            MessageSenderThread messageSenderThread = new MessageSenderThread(this, "/message_path", deviceID);
            messageSenderThread.start();
        }
    }

    @Override
    protected void onStop() {
        // Disconnects only a connected client, since onStart connects again on each start.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
        super.onStop();
    }



    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The connection completes asynchronously and then calls onConnected.
        googleApiClient.connect();
    }

    public static UserCredentials getUserCredentials() {
        return userCredentials;
    }

    /**
     * The dialog cannot be cancelled and has only an OK button; show returns at once, so
     * onBuyClick switches to the buy screen under the dialog without waiting for OK.
     */
    public void showInitialPurchasePopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                BaseActivity.this);
        builder.setTitle(getResources().getString(R.string.welcome));
        builder.setMessage(getResources().getString(R.string.start_message))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.ok),
                        new BaseDismissClickListener(this));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        onBuyClick();
    }

    /**
     * This and the following static helpers take any Activity so other classes can show them; each
     * builds a non-cancelable dialog whose only button is OK with a DismissClickListener.
     */
    public static void showThanksForDonationPopup(Activity currentActivity){
        AlertDialog.Builder builder = new AlertDialog.Builder(
                currentActivity);
        builder.setTitle(currentActivity.getResources().getString(R.string.ok));
        builder.setMessage(currentActivity.getResources().getString(R.string.thanks_for_donation))
                .setCancelable(false)
                .setPositiveButton(currentActivity.getResources().getString(R.string.ok),
                        new DismissClickListener());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public static void showVerificationSentPopup(Activity currentActivity){
        AlertDialog.Builder builder = new AlertDialog.Builder(
                currentActivity);
        builder.setTitle(currentActivity.getResources().getString(R.string.ok));
        builder.setMessage(currentActivity.getResources().getString(R.string.verification_sent_please_verify))
                .setCancelable(false)
                .setPositiveButton(currentActivity.getResources().getString(R.string.ok),
                        new DismissClickListener());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    public static void showVerificationFailedPopup(Activity currentActivity){
        AlertDialog.Builder builder = new AlertDialog.Builder(
                currentActivity);
        builder.setTitle(currentActivity.getResources().getString(R.string.verification_failed));
        builder.setMessage(currentActivity.getResources().getString(R.string.verification_failed_didnt_complete))
                .setCancelable(false)
                .setPositiveButton(currentActivity.getResources().getString(R.string.ok),
                        new DismissClickListener());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public static void showVerificationSuccesfulPopup(Activity currentActivity){
        AlertDialog.Builder builder = new AlertDialog.Builder(
                currentActivity);
        builder.setTitle(currentActivity.getResources().getString(R.string.ok));
        builder.setMessage(currentActivity.getResources().getString(R.string.verification_succesful_you_can_now_send_messages))
                .setCancelable(false)
                .setPositiveButton(currentActivity.getResources().getString(R.string.ok),
                        new DismissClickListener());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Runs right after show returns, not after OK is pressed.
        SendFragment.setWebviewFocusable();
    }

    public static void showNoMoreAttemptsPopup(Activity currentActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                currentActivity);
        builder.setTitle(currentActivity.getResources().getString(R.string.verification_failed));
        // The device ID is appended on its own line after the message, as in onHelpClick.
        String uid = DeviceInfo.getUniqueID(currentActivity);
        builder.setMessage(currentActivity.getResources().getString(R.string.no_more_attempts) + "\n" + uid)
                .setCancelable(false)
                .setPositiveButton(currentActivity.getResources().getString(R.string.ok),
                        new DismissClickListener());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @OnClick(R.id.send)
    public void onSendClick() {

        // Both flags default to false, and if the second read throws, the first keeps its value.
        // Example: FIRST_PAY true and a failing VERIFIED read give firstpayed true and verified
        // false, so the send screen opens with the popup.
        boolean firstpayed = false, verified = false;
        try {
            firstpayed = (boolean)StorageHelper.readObject(BaseActivity.this, StorageNamesHelper.FIRST_PAY);
            verified = (boolean)StorageHelper.readObject(BaseActivity.this, StorageNamesHelper.VERIFIED);
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        if (firstpayed){
            if (verified){
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.webview_container, new SendFragment());
                changeMenuColor(textSend);
                transaction.commit();
            }else{
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.webview_container, new SendFragment());
                changeMenuColor(textSend);
                // showPopup adds the popup to the content root at once, while the fragment swap
                // waits for commit, which runs asynchronously.
                showPopup();
                transaction.commit();
            }
        }else{
            // Not paid: no transaction here, because the welcome dialog calls onBuyClick, which
            // opens the buy screen.
            showInitialPurchasePopup();
        }
    }

    @OnClick(R.id.buy)
    public void onBuyClick() {
        customPopup.dismiss();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The tag tagCredits lets onActivityResult find this fragment again.
        transaction.replace(R.id.webview_container, new BuyFragment(), "tagCredits");
        changeMenuColor(textBuy);
        transaction.commit();
    }

    @OnClick(R.id.FAQ)
    public void onFAQClick() {
        customPopup.dismiss();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.webview_container, new FAQFragment());
        changeMenuColor(textFAQ);
        transaction.commit();
    }

    @OnClick(R.id.login)
    public void onLoginClick() {
        customPopup.dismiss();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.webview_container, new LoginFragment());
        changeMenuColor(textLogin);
        transaction.commit();
    }

    @OnClick(R.id.account)
    public void onAccountClick() {
        customPopup.dismiss();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.webview_container, new AccountFragment());
        // Null resets all four labels to menuColor and highlights none, since account has no label
        // among them.
        changeMenuColor(null);
        transaction.commit();
    }

    @OnClick(R.id.logout)
    public void onLogOutClick() {
        customPopup.dismiss();
        try {
            // Clears the stored login and the one the watch message and getUserCredentials use.
            userCredentials = null;
            StorageHelper.writeObject(getApplicationContext(), StorageNamesHelper.USER_CREDENTIALS, null);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Shows the login button and hides account and logout, matching what onCreate shows when
        // no credentials are stored.
        changeButtonsIfLoggedIn(false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.webview_container, new LoginFragment());
        changeMenuColor(textLogin);
        transaction.commit();
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.logged_out), Toast.LENGTH_SHORT).show();
    }

    /**
     * The view binder attaches onHelpClick to the view with this same ID.
     */
    @OnClick(R.id.help)
    public void onHelpClick() {
        // The builder takes the activity as context, which showing a dialog requires; the ID
        // lookup uses the application context.
        AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
        String uid = DeviceInfo.getUniqueID(getApplicationContext());
        builder.setTitle(
                getResources().getString(R.string.help)).setMessage(
                getResources().getString(R.string.contact_us) + "\n" + uid)
                .setCancelable(false)
                .setPositiveButton(
                        getResources().getString(R.string.contact_us_label),
                        new OpenWebsiteClickListener(BaseActivity.this))
                .setNegativeButton(
                        getResources().getString(R.string.cancel_text),
                        new CancelClickListener(BaseActivity.this));
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Static so fragments can call it without this activity. It enables JavaScript, DOM storage
     * and window opening, sets the two clients, and returns the same WebView it was given.
     */
    public static WebView initializeWebview(WebView webView, ViewGroup rootView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);
        //set explicitly background to be transparent

        webView.setBackgroundColor(Color.TRANSPARENT);

        webView.getSettings().setSupportMultipleWindows(true);
        webView.setWebViewClient(new CacheClearingWebViewClient(webView));
        // The chrome client receives rootView, the caller's inflated layout, such as the one
        // AccountFragment passes.
        webView.setWebChromeClient(new NewWindowChromeClient(rootView));
        return webView;
    }

    /**
     * Resets the four menu labels to menuColor, then paints selectedText with menuSelectedColor.
     * For example, textBuy makes the buy label #FEFEFE and the other three #757281, and null
     * leaves every label unhighlighted.
     */
    public void changeMenuColor(TextView selectedText) {
        textSend.setTextColor(Color.parseColor(menuColor));
        textBuy.setTextColor(Color.parseColor(menuColor));
        textFAQ.setTextColor(Color.parseColor(menuColor));
        textLogin.setTextColor(Color.parseColor(menuColor));

        if (selectedText != null){
            selectedText.setTextColor(Color.parseColor(menuSelectedColor));
        }

    }

    /**
     * The login button is visible exactly when the account and logout buttons are gone, and GONE
     * also frees their space in the layout.
     */
    public void changeButtonsIfLoggedIn(boolean isLoggedIn) {
        if (isLoggedIn) {
            loginButton.setVisibility(View.GONE);
            accountButton.setVisibility(View.VISIBLE);
            logOutButton.setVisibility(View.VISIBLE);
        } else {
            loginButton.setVisibility(View.VISIBLE);
            accountButton.setVisibility(View.GONE);
            logOutButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.d("browser", "Now onactivityresult in activity");
        // Only BuyFragment is added under the tag tagCredits in this class, so the cast below
        // holds; when none is attached, only the super call handles the result.
        final Fragment fragment = getSupportFragmentManager().findFragmentByTag("tagCredits");

        if (fragment != null) {
            ((BuyFragment)fragment).onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Takes the name of the top back stack entry and looks up the fragment with that tag; with an
     * empty back stack it returns null.
     */
    public Fragment getActiveFragment() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            return null;
        }

        String tag = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName();

        return getSupportFragmentManager().findFragmentByTag(tag);
    }

}
