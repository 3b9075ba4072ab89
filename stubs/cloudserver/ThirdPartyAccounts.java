// The third-party sign-in part of the cloud server stand-in (CloudServerStandIn): it serves the dclouduser.account
// third-party methods from its state: which third-party user (type and id) is linked to which account, and the
// third-party-only accounts that a user who is linked to none signs in as (user id 0 to the app) until a binding
// links them to an account with a mail address or phone. A sign-in's code counts only for LINE, and only as an
// access token that the LINE stand-in (com.linecorp.linesdk.auth.internal.LinePlatform) issued: the LINE user id
// that it answers is the third id. Google and Facebook codes cannot be checked here and are refused.
package cloudserver;

import cloudserver.CloudServerStandIn.Account;
import cloudserver.CloudServerStandIn.ApiError;

import com.linecorp.linesdk.auth.internal.LinePlatform;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class ThirdPartyAccounts {

    /** the server codes that the app's client reads as "third-party sign-in failed" (23010), "wrong password"
     * (23017), "third-party account already bound" (23018) and "not the bound third-party account" (23019) */
    static final int ERR_THIRD_AUTH = 12300;
    static final int ERR_THIRD_PASSWORD = 12308;
    static final int ERR_THIRD_BOUND = 12309;
    static final int ERR_THIRD_NOT_SAME = 12310;

    private static final Set<String> METHODS = new HashSet<String>(Arrays.asList(
            "dclouduser.account.ThirdAccountLogin", "dclouduser.account.QueryThirdAccountInfo",
            "dclouduser.account.ThirdAccountBindEmailOrPhone", "dclouduser.account.BindThirdAccount",
            "dclouduser.account.UnbindThirdAccount", "dclouduser.account.ThirdLogin"));

    private final CloudServerStandIn server;
    /** the account that each third-party user is linked to, by "<thirdType>|<thirdId>" */
    private final Map<String, Account> links = new LinkedHashMap<String, Account>();
    /** the third-party-only accounts, by "<thirdType>|<thirdId>" */
    private final Map<String, Account> guests = new LinkedHashMap<String, Account>();
    /** the mail address or phone whose binding code each third-party-only account checked */
    private final Map<Account, String> verified = new HashMap<Account, String>();
    /** ids that no device owner or share has (the app is told 0) */
    private long nextGuestId = -1;

    ThirdPartyAccounts(CloudServerStandIn server) {
        this.server = server;
    }

    /** Whether this part answers the method: the third-party methods, and the check of a binding's code. */
    boolean serves(String method, JSONObject params) {
        return METHODS.contains(method)
                || "common.validcode.CheckValidCode".equals(method) && "BindAccount".equals(params.optString("usage"));
    }

    /** The answer to a served method, signed by signer (null before sign-in); called under the server's lock. */
    JSONObject answer(String method, Account signer, JSONObject params) throws ApiError, JSONException {
        switch (method) {
            case "dclouduser.account.ThirdAccountLogin":
                return login(params);
            case "common.validcode.CheckValidCode":
                return checkCode(signer, params);
            case "dclouduser.account.QueryThirdAccountInfo": {
                Account account = server.findAccount(params.optString("account"));
                return new JSONObject().put("existsAccount", account == null ? 0 : 1)
                        .put("thirdBindInfo", linksOf("02".equals(params.optString("queryType")) ? account : signed(signer)));
            }
            case "dclouduser.account.ThirdAccountBindEmailOrPhone":
                return bindAccount(signer, params);
            case "dclouduser.account.BindThirdAccount":
                return link(signed(signer), params);
            case "dclouduser.account.ThirdLogin":
                checkSession(signed(signer), params.optString("thirdId"));
                // the app counts the session valid only when the answer's code is 10000
                throw new ApiError(CloudServerStandIn.DEVICE_DONE, "OK");
            default:
                unlink(signed(signer), params);
                // the app counts an unbinding done only when the answer's code is 10000 (as a device operation's):
                // the dispatch sends the code of an ApiError as the answer's
                throw new ApiError(CloudServerStandIn.DEVICE_DONE, "OK");
        }
    }

    private static Account signed(Account signer) throws ApiError {
        if (signer == null) {
            throw new ApiError(CloudServerStandIn.ERR_AUTH, "sign in first");
        }
        return signer;
    }

    /** "<thirdType>|<thirdId>" of the third-party user whose sign-in code the params carry. */
    private static String thirdUser(JSONObject params) throws ApiError {
        String userId = "line".equals(params.optString("thirdType")) ? LinePlatform.userIdOf(params.optString("authCode")) : null;
        if (userId == null) {
            throw new ApiError(ERR_THIRD_AUTH, "the third-party sign-in code is not valid");
        }
        return "line|" + userId;
    }

    private static String thirdId(String key) {
        return key.substring(key.indexOf('|') + 1);
    }

    /** A linked user signs in as the account; any other as its third-party-only account, made on its first sign-in. */
    private JSONObject login(JSONObject params) throws ApiError, JSONException {
        String key = thirdUser(params);
        Account account = links.get(key);
        Account guest = guests.get(key);
        if (account == null && guest == null) {
            guest = new Account(nextGuestId--, key.replace('|', '_'), UUID.randomUUID().toString());
            guest.country = params.optString("country");
            guests.put(key, guest);
            server.accounts.put(guest.name, guest);
        }
        Account signer = account != null ? account : guest;
        JSONObject info = CloudServerStandIn.userInfo(signer).put("thirdId", thirdId(key)).put("type", 1);
        if (account == null) {
            info.put("userId", 0).put("hasPwd", false).put("nickname", "");
        }
        return server.getToken(signer).put("bindAccount", account == null ? "" : account.name).put("loginInfo", info);
    }

    private JSONObject checkCode(Account signer, JSONObject params) throws ApiError, JSONException {
        String account = params.optString("account");
        server.checkValidCode(account, "BindAccount", params.optString("validCode"), false);
        if (guests.containsValue(signer)) {
            verified.put(signer, account);
        }
        return new JSONObject().put("valid", true).put("accessToken", UUID.randomUUID().toString().replace("-", ""));
    }

    private JSONArray linksOf(Account account) throws JSONException {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Account> link : links.entrySet()) {
            if (account != null && link.getValue() == account) {
                list.put(new JSONObject().put("thirdType", link.getKey().substring(0, link.getKey().indexOf('|')))
                        .put("thirdId", thirdId(link.getKey())));
            }
        }
        return list;
    }

    private boolean hasLink(Account account, String thirdType) {
        for (Map.Entry<String, Account> link : links.entrySet()) {
            if (link.getValue() == account && link.getKey().startsWith(thirdType + "|")) {
                return true;
            }
        }
        return false;
    }

    /**
     * A third-party-only account binds the mail address or phone whose code it checked: to the account that has it
     * (its password, when given, must be that account's), else to a new account with the password given. The
     * account takes over the session, as the app goes on signing with the token that it has.
     */
    private JSONObject bindAccount(Account signer, JSONObject params) throws ApiError, JSONException {
        String key = params.optString("thirdType") + "|" + params.optString("thirdId");
        if (signer == null || guests.get(key) != signer) {
            throw new ApiError(ERR_THIRD_NOT_SAME, "not the signed-in third-party user");
        }
        String name = params.optString("account");
        if (!name.equals(verified.get(signer))) {
            throw new ApiError(CloudServerStandIn.ERR_VALID_CODE, "check the verification code first");
        }
        String password = params.optString("password");
        Account account = server.findAccount(name);
        if (account == null) {
            account = new Account(server.nextUserId++, name, CloudServerStandIn.decryptPassword(password));
            if ("phone".equals(params.optString("type"))) {
                account.phone = name;
            } else {
                account.email = name;
            }
            account.country = signer.country;
            server.accounts.put(name, account);
        } else if (hasLink(account, params.optString("thirdType"))) {
            throw new ApiError(ERR_THIRD_BOUND, "the account is bound to another user of this kind");
        } else if (password.length() > 0 && !account.passwordMd5.equals(CloudServerStandIn.decryptPassword(password))) {
            throw new ApiError(ERR_THIRD_PASSWORD, "wrong password");
        }
        links.put(key, account);
        guests.remove(key);
        verified.remove(signer);
        server.accounts.remove(signer.name);
        account.token = signer.token;
        account.sessionId = signer.sessionId;
        signer.token = null;
        return new JSONObject().put("username", account.username).put("userId", account.userId)
                .put("openUserId", String.valueOf(account.userId)).put("openUserToken", "")
                .put("loginInfo", CloudServerStandIn.userInfo(account));
    }

    /** The signed-in account links the third-party user that signed in with the code (Me -> account -> binding). */
    private JSONObject link(Account account, JSONObject params) throws ApiError, JSONException {
        String key = thirdUser(params);
        Account linked = links.get(key);
        if (linked != null && linked != account || linked == null && hasLink(account, params.optString("thirdType"))) {
            throw new ApiError(ERR_THIRD_BOUND, "already bound");
        }
        links.put(key, account);
        Account guest = guests.remove(key);
        if (guest != null) {
            server.accounts.remove(guest.name);
        }
        return new JSONObject().put("thirdId", thirdId(key));
    }

    /**
     * A restarted app's check that its saved session is still the third-party user's (ThirdLogin): the signed-in
     * account is the one that user signs in as (linked, or its third-party-only account). The app names every user's
     * type "google" there (AccountManager2.login), so the user is found by its id.
     */
    private void checkSession(Account account, String thirdId) throws ApiError {
        for (Map<String, Account> users : Arrays.asList(links, guests)) {
            for (Map.Entry<String, Account> user : users.entrySet()) {
                if (user.getValue() == account && thirdId(user.getKey()).equals(thirdId)) {
                    return;
                }
            }
        }
        throw new ApiError(ERR_THIRD_NOT_SAME, "not the signed-in third-party user");
    }

    private void unlink(Account account, JSONObject params) throws ApiError {
        String key = params.optString("thirdType") + "|" + params.optString("thirdId");
        if (links.get(key) != account) {
            throw new ApiError(ERR_THIRD_NOT_SAME, "not bound to this account");
        }
        links.remove(key);
    }
}
