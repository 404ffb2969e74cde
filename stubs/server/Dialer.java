package server;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.quavidex.axolotl.HiyaService;
import com.quavidex.axolotl.data.SingleResponse;
import com.quavidex.axolotl.data.telrarex.ExtendedPhoneNumber;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.robolectric.Robolectric;

import remote.ServiceApi;

/**
 * Stand-in for the dialer app that binds HiyaService, for the tests and the start example
 * (compiled as test sources, never into the app): it reaches the binder as another process does,
 * and makes the values it passes from the JSON a dialer holds them in.
 */
public final class Dialer {
    /** Reads and writes the values as JSON; a SingleResponse's element class is left out. */
    public static final Gson GSON = new GsonBuilder().addSerializationExclusionStrategy(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            return field.getDeclaredClass() == Class.class;
        }

        @Override
        public boolean shouldSkipClass(Class<?> type) {
            return false;
        }
    }).create();
    /** The dialer's settings: caller ID, spam and directory on, the profile cache on any network. */
    public static final String SETTINGS = "{'languageTag':'en-US','name':'Dialer','simInfo1':{'countryCode':'US','phoneNumber':"
            + "{'phoneNumber':'+14155550100','countryHint':'US','extendedPhoneNumberType':'PHONE_NUMBER_RAW'},'mccMnc':'310260'},"
            + "'optInSpam':'ON','optInCallerId':'ON','optInDirectorySearch':'ON','shareEventData':'ON','shareUserDetails':'ON',"
            + "'optInUserOverrideCallerId':'ON','cachePreference':'UPDATE_NETWORK_TYPE_ANY','optInHiyaConnect':'OFF',"
            + "'callScreening':{'spamOptIn':'ON','callerIdOptIn':'ON','autoBlockCategories':[]}}";

    private Dialer() {}

    /**
     * The binder as another process sees it: each call goes through Parcels, and reaches the service
     * on a thread of its own, as on a binder thread.
     */
    public static ServiceApi connect(IBinder service) {
        // Every call runs one at a time on this single thread, and the caller always waits, even
        // for a FLAG_ONEWAY call. On Android, calls from another process run on a pool of binder
        // threads, and a one-way call returns without waiting.
        ExecutorService binderThread = Executors.newSingleThreadExecutor();
        return ServiceApi.Stub.asInterface(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                try {
                    return binderThread.submit(() -> service.transact(code, data, reply, flags)).get();
                } catch (ExecutionException e) {
                    throw (RuntimeException) e.getCause();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    /** Binds HiyaService as the dialer does, with its version in the intent, and connects to the binder. */
    public static ServiceApi bind(Context context, String version) {
        Intent intent = new Intent(context, HiyaService.class).putExtra("HEADLESS_AAR_VERSION_KEY", version);
        return connect(Robolectric.buildService(HiyaService.class, intent).create().get().onBind(intent));
    }

    public static <T> T from(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /** The fields of the result a SingleResponse carries (the app's copies of the types have no getters). */
    public static JsonObject result(SingleResponse<?> response) {
        return GSON.toJsonTree(response).getAsJsonObject().getAsJsonObject("result");
    }

    public static ExtendedPhoneNumber phone(String number) {
        return from("{'phoneNumber':'" + number + "','countryHint':'US','extendedPhoneNumberType':'PHONE_NUMBER_RAW'}",
                ExtendedPhoneNumber.class);
    }

    /** An incoming call of 42 s that the user hung up, as a PostEventData or EventData holds it. */
    public static String call(String number) {
        return "{'type':'PHONE_CALL','direction':'INCOMING','phoneNumber':{'phoneNumber':'" + number + "','countryHint':'US',"
                + "'extendedPhoneNumberType':'PHONE_NUMBER_RAW'},'duration':42,'termination':'USER_HANGUP',"
                + "'callDisposition':{'deny':false,'reasons':['IN_ALLOW_LIST'],'method':'SENT_TO_VOICEMAIL'},'isContact':false,"
                + "'eventTimestamp':" + System.currentTimeMillis() + ",'profileTag':'','blockReason':0,'disconnectCause':0,"
                + "'verificationStatus':'VERIFICATION_STATUS_PASSED','contact':false}";
    }
}
