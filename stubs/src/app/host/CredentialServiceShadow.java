/*
 * Stand-in for Google's sign-in service behind the system credential service: what
 * androidx.credentials reaches on this host (Robolectric, SDK 35) when the app asks for a Google ID
 * token. Registered as the shadow of android.credentials.CredentialManager in robolectric.properties.
 *
 * The account comes from the setting (system property) "google.account":
 *   "Display Name <email>"  signs in as that account,
 *   "dismissed"             answers as if the picker was dismissed,
 *   unset or blank          has no account to offer, and the request fails.
 * The token it issues is an unsigned ID token whose claims are sub, name and email.
 */
package app.host;

import android.credentials.ClearCredentialStateException;
import android.credentials.ClearCredentialStateRequest;
import android.credentials.Credential;
import android.credentials.CredentialManager;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.content.Context;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;
import android.util.Base64;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = CredentialManager.class, minSdk = 34)
public class CredentialServiceShadow {

    public static final String ACCOUNT_SETTING = "google.account";
    private static final Pattern ACCOUNT = Pattern.compile("\\s*(.*?)\\s*<([^>]+)>\\s*");

    /** The account chosen in the picker; kept until the credential state is cleared. */
    private static volatile String chosenAccount;

    public static String chosenAccount() {
        return chosenAccount;
    }

    @Implementation
    protected void getCredential(Context context, GetCredentialRequest request,
            CancellationSignal cancellationSignal, Executor executor,
            OutcomeReceiver<GetCredentialResponse, GetCredentialException> callback) {
        String setting = System.getProperty(ACCOUNT_SETTING, "");
        boolean asksGoogle = false;
        for (CredentialOption option : request.getCredentialOptions()) {
            asksGoogle |= option.getType().startsWith("com.google.android.libraries.identity.googleid");
        }
        if ("dismissed".equals(setting.trim())) {
            executor.execute(() -> callback.onError(new GetCredentialException(
                    GetCredentialException.TYPE_USER_CANCELED, "The account picker was dismissed")));
            return;
        }
        Matcher m = ACCOUNT.matcher(setting);
        if (!asksGoogle || !m.matches()) {
            executor.execute(() -> callback.onError(new GetCredentialException(
                    GetCredentialException.TYPE_NO_CREDENTIAL, "No Google account is available")));
            return;
        }
        String name = m.group(1);
        String email = m.group(2);
        String token;
        try {
            token = idToken(name, email);
        } catch (JSONException e) {
            executor.execute(() -> callback.onError(new GetCredentialException(
                    GetCredentialException.TYPE_UNKNOWN, e.getMessage())));
            return;
        }
        GoogleIdTokenCredential google = new GoogleIdTokenCredential.Builder()
                .setId(email)
                .setIdToken(token)
                .setDisplayName(name.isEmpty() ? null : name)
                .build();
        chosenAccount = email;
        Credential credential = new Credential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, google.getData());
        executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
    }

    @Implementation
    protected void clearCredentialState(ClearCredentialStateRequest request,
            CancellationSignal cancellationSignal, Executor executor,
            OutcomeReceiver<Void, ClearCredentialStateException> callback) {
        chosenAccount = null;
        executor.execute(() -> callback.onResult(null));
    }

    private static String idToken(String name, String email) throws JSONException {
        JSONObject claims = new JSONObject()
                .put("sub", UUID.nameUUIDFromBytes(email.toLowerCase().getBytes(StandardCharsets.UTF_8)).toString())
                .put("name", name)
                .put("email", email);
        return part("{\"alg\":\"none\"}") + "." + part(claims.toString()) + ".";
    }

    private static String part(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
