/*
 * Checks that each binder payload type survives a Parcel round trip. Sample objects are built by
 * parsing JSON with Gson, written to a Parcel, read back through the class's CREATOR, and compared
 * with the original by their Gson JSON output. Types that need constructor arguments are built
 * directly and checked the same way. Every case goes through roundTrip, which also fails on unread
 * bytes or on a copy that writes different bytes.
 */
package com.quavidex.axolotl.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.quavidex.axolotl.data.search.SearchAssistBusinessItem;
import com.quavidex.axolotl.data.search.SearchAssistWordItem;
import com.quavidex.axolotl.data.telrarex.CallerIdDetails;
import com.quavidex.axolotl.data.telrarex.EventCallerId;
import com.quavidex.axolotl.data.telrarex.EventData;
import com.quavidex.axolotl.data.telrarex.ExtendedPhoneNumber;
import com.quavidex.axolotl.data.telrarex.HiyaTelraRexConfiguration;
import com.quavidex.axolotl.data.telrarex.PostEventData;
import com.quavidex.axolotl.data.telrarex.ProfileBackground;
import com.quavidex.axolotl.data.telrarex.SpamCategory;
import com.quavidex.axolotl.data.telrarex.TelraRexUserInfo;
import com.quavidex.axolotl.data.trackevent.Parameters;
import com.quavidex.axolotl.data.trackevent.TrackEventType;
import com.quavidex.axolotl.exception.InvalidParameterException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Every type the binder passes or returns, and the payloads inside its responses, comes back from a
 * real Parcel through its CREATOR with the same fields.
 */
@RunWith(RobolectricTestRunner.class)
public class PayloadParcelTest {

    /**
     * Gson is used both to build the sample objects and as the field-by-field comparison. Two
     * objects count as equal when they serialize to the same JSON.
     */
    private static final Gson GSON = new Gson();
    /**
     * These shared fragments are spliced into the larger strings below, so one nested value covers
     * many payloads.
     */
    private static final String ATTR = "{'image':'i','url':'u','name':'n'}";
    private static final String PHONE = "{'phoneNumber':'2065550100','countryHint':'US','extendedPhoneNumberType':'PHONE_NUMBER_RAW'}";
    /**
     * One CONFIG string serves five configuration and user-info classes. Gson skips JSON fields a
     * class does not declare, so each class reads only its own subset.
     */
    private static final String CONFIG = "{'languageTag':'en-US','name':'n','simInfo1':{'countryCode':'US','phoneNumber':" + PHONE
            + ",'mccMnc':'310260'},'optInSpam':'ON','optInCallerId':'ON','optInDirectorySearch':'OFF','shareEventData':'ON',"
            + "'shareUserDetails':'OFF','optInUserOverrideCallerId':'ON','cachePreference':'UPDATE_NETWORK_TYPE_ANY',"
            + "'optInHiyaConnect':'OFF','callScreening':{'spamOptIn':'ON','callerIdOptIn':'OFF','autoBlockCategories':[]}}";
    /**
     * Fills the optional fields, such as callDisposition and verificationStatus, so their parcel
     * paths are exercised. The second test removes verificationStatus from this same string.
     */
    private static final String EVENT = "{'type':'PHONE_CALL','direction':'INCOMING','phoneNumber':" + PHONE
            + ",'duration':5,'termination':'BLOCKED','callDisposition':{'deny':true,'reasons':['PRIVATE'],'method':'BLOCKED'},"
            + "'isContact':true,'eventTimestamp':7,'profileTag':'t','blockReason':1,'disconnectCause':2,"
            + "'verificationStatus':'VERIFICATION_STATUS_PASSED','contact':true}";
    /**
     * Shared by CallerIdDetails and EventCallerId, and reused alone in the last step of the first
     * test.
     */
    private static final String CALLER = "{'profileIconType':'WARN','reputationLevel':'SPAM','displayName':'d','displayDetail':'x',"
            + "'attribution':" + ATTR + ",'profileTag':'t','displayPhoneNumber':'p','reputationCategoryId':3,'verified':true,"
            + "'profileDetails':{'entityType':'BUSINESS','displayLocation':'l','categoryName':'c','reputationCategoryId':3}}";
    /**
     * The deepest sample, with lists, nested objects, doubles and a negative number. Theme,
     * SearchAssistBusinessItem and the DirectoryResult check all embed it.
     */
    private static final String DIRECTORY = "{'id':'b1','directoryType':'BUSINESS','name':'Cafe','description':'d',"
            + "'phones':[{'countryCode':'1','phone':'2065550100'}],'reservation':{'title':'t','url':'u','attribution':" + ATTR + "},"
            + "'address':{'street':'Main St','city':'Seattle'},'lat':47.6,'lng':-122.3,'distance':{'value':1.5,'unit':'MILES'},"
            + "'price':'$','rating':{'ratingCount':3,'averageRating':4.5,'ratingProvider':'p'},'imageUrl':'i','attribution':" + ATTR
            + ",'url':'u','mainOffer':{'title':'o','originalPrice':{'currencyCode':'USD','amount':2.0},'isSoldOut':false},"
            + "'numberOfOffers':1,'displayCategories':['cafe'],'dynamicButtons':[{'buttonType':'LINK','title':'t',"
            + "'dynamicButtonValue':{'url':'u','phoneNumber':{'countryCode':'1','phone':'2'}},'attribution':" + ATTR + "}],"
            + "'openNow':true,'hoursToday':'9-5','bizlisting':{'url':'u','title':'t','attribution':" + ATTR + "}}";

    /**
     * Each row pairs a class with the JSON to parse into it. That class's CREATOR is also the one
     * used to read the copy back. Rows for TrackEventType and SourceType are bare quoted names,
     * not objects.
     */
    private static final Object[][] PAYLOADS = {
            {HiyaUserConfiguration.class, CONFIG},
            {HiyaTelraRexConfiguration.class, CONFIG},
            {HiyaDirectoryConfiguration.class, CONFIG},
            {TelraRexUserInfo.class, CONFIG},
            {DirectoryUserInfo.class, CONFIG},
            {PostEventData.class, EVENT},
            {EventData.class, EVENT},
            {ExtendedPhoneNumber.class, PHONE},
            {Parameters.class, "{'screenName':'s','searchLat':1.5,'callDuration':4,'listKeyStringValue':{'k':'v'},"
                    + "'listKeyIntValue':{'n':1},'listKeyBooleanValue':{'b':true}}"},
            {TrackEventType.class, "'VIEW'"},
            {SourceType.class, "'CONTACTS_TAB'"},
            {SpamCategory.class, "{'id':1,'name':'Scam','spamType':'FRAUD'}"},
            {CallerIdDetails.class, CALLER},
            {EventCallerId.class, CALLER},
            {ProfileBackground.class, "{'uri':'content://a','type':'image/png'}"},
            {DirectoryCategory.class, "{'id':'c','name':'Cafes','imageUrl':'i'}"},
            {Directory.class, DIRECTORY},
            {DirectoryDetail.class, DIRECTORY},
            {Theme.class, "{'id':'t','title':'x','directory':" + DIRECTORY + ",'action':'LIST'}"},
            {SearchAssistBusinessItem.class, "{'searchType':'BUSINESS','title':'t','ad':true,'businessId':'b1','directory':" + DIRECTORY + "}"},
            {SearchAssistWordItem.class, "{'searchType':'WORD','title':'t','keyword':'k'}"},
    };

    @Test
    public void everyBinderPayloadSurvivesParcel() throws Exception {
        for (Object[] payload : PAYLOADS) {
            Parcelable original = (Parcelable) GSON.fromJson((String) payload[1], (Class<?>) payload[0]);
            // The class name is the assertion message, so a failure names the row that broke.
            assertEquals(payload[0].toString(), GSON.toJson(original), GSON.toJson(roundTrip(original, (Class<?>) payload[0])));
        }
        // DirectoryResult and DynamicButtonValue are not table rows. DirectoryResult is built
        // through its constructor, with a count of 1 and a one-item list.
        Directory directory = GSON.fromJson(DIRECTORY, Directory.class);
        DirectoryResult result = new DirectoryResult(1, Collections.singletonList(directory));
        assertEquals(GSON.toJson(result), GSON.toJson(roundTrip(result, DirectoryResult.class)));
        DynamicButtonValue value = GSON.fromJson("{'url':'u','phoneNumber':{'countryCode':'1','phone':'2'}}", DynamicButtonValue.class);
        // Unlike the other checks, this compares with equals instead of JSON output.
        assertEquals(value, roundTrip(value, DynamicButtonValue.class));

        // Checks the exception wrapper alone and inside MaybeErrorResponse. The copy's
        // getException must match the original error.
        RemoteHiyaApiException error = new RemoteHiyaApiException(new InvalidParameterException("bad"));
        assertEquals(GSON.toJson(error), GSON.toJson(roundTrip(error, RemoteHiyaApiException.class)));
        MaybeErrorResponse maybeError = roundTrip(new MaybeErrorResponse(error), MaybeErrorResponse.class);
        assertEquals(GSON.toJson(error), GSON.toJson(maybeError.getException()));

        SpamCategory category = new SpamCategory(1, "Scam", "FRAUD");
        // The list response is given its element class, one item and a null exception. Both the
        // items and the null exception must survive.
        ListResponse<?> list = roundTrip(new ListResponse<>(SpamCategory.class, Collections.singletonList(category), null), ListResponse.class);
        assertEquals(GSON.toJson(Collections.singletonList(category)), GSON.toJson(list.getItems()));
        assertNull(list.getException());

        CallerIdDetails details = GSON.fromJson(CALLER, CallerIdDetails.class);
        // This has no assertion of its own. roundTrip still fails on leftover bytes or differing
        // bytes.
        roundTrip(new SingleResponse<>(details, CallerIdDetails.class, null), SingleResponse.class);
    }

    @Test
    public void postEventDataWithoutVerificationStatusSurvivesParcel() throws Exception {
        // Removing the field and its trailing comma leaves valid JSON with a null
        // verificationStatus. That exercises the branch for a missing value.
        PostEventData original = GSON.fromJson(EVENT.replace("'verificationStatus':'VERIFICATION_STATUS_PASSED',", ""), PostEventData.class);

        PostEventData copy = roundTrip(original, PostEventData.class);

        assertNull(copy.getVerificationStatus());
        assertEquals(GSON.toJson(original), GSON.toJson(copy));
    }

    /**
     * Writes the object, reads it back through the CREATOR of the given class, checks the whole
     * parcel was read, and writes the copy again: both parcels must hold the same bytes.
     */
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(Parcelable original, Class<T> type) throws Exception {
        // The second parcel receives the copy, so its bytes can be compared with the first.
        Parcel first = Parcel.obtain();
        Parcel second = Parcel.obtain();
        try {
            original.writeToParcel(first, 0);
            // Writing leaves the position at the end. Without the reset, the CREATOR would start
            // reading past the data.
            first.setDataPosition(0);
            // CREATOR is a static field, hence get(null). A type with no such field fails here
            // with NoSuchFieldException.
            Parcelable copy = ((Parcelable.Creator<Parcelable>) type.getField("CREATOR").get(null)).createFromParcel(first);
            // A nonzero count means the CREATOR read fewer fields than writeToParcel wrote.
            assertEquals(type + " left unread data", 0, first.dataAvail());
            copy.writeToParcel(second, 0);
            // Equal bytes also catch fields that are read back in a different order or form, which
            // JSON comparison could miss.
            assertArrayEquals(type.toString(), first.marshall(), second.marshall());
            return (T) copy;
        } finally {
            // Recycling in finally returns both parcels even when an assertion above fails.
            first.recycle();
            second.recycle();
        }
    }
}
