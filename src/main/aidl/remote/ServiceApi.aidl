package remote;

import com.quavidex.axolotl.data.DirectoryUserInfo;
import com.quavidex.axolotl.data.HiyaDirectoryConfiguration;
import com.quavidex.axolotl.data.HiyaUserConfiguration;
import com.quavidex.axolotl.data.ListResponse;
import com.quavidex.axolotl.data.MaybeErrorResponse;
import com.quavidex.axolotl.data.SingleResponse;
import com.quavidex.axolotl.data.SourceType;
import com.quavidex.axolotl.data.telrarex.EventData;
import com.quavidex.axolotl.data.telrarex.ExtendedPhoneNumber;
import com.quavidex.axolotl.data.telrarex.HiyaTelraRexConfiguration;
import com.quavidex.axolotl.data.telrarex.PostEventData;
import com.quavidex.axolotl.data.telrarex.TelraRexUserInfo;
import com.quavidex.axolotl.data.trackevent.Parameters;
import com.quavidex.axolotl.data.trackevent.TrackEventType;

/** The binder that dialer apps call; service/RemoteServiceImpl implements it, in this order. */
interface ServiceApi {
    String getLibraryVersion();
    String unsupportedLookup(String unsupported);
    boolean unsupportedCheck();
    void unsupportedClear();
    void unsupportedUpdate(String unsupported, long unsupported2);
    void unsupportedReset();
    void unsupportedSetOperation(String unsupported, boolean unsupported2, long unsupported3);
    MaybeErrorResponse initHiyaLib(in HiyaUserConfiguration config);
    MaybeErrorResponse enableHiyaTelraRexService(in HiyaTelraRexConfiguration config);
    MaybeErrorResponse enableHiyaDirectoryService(in HiyaDirectoryConfiguration config);
    MaybeErrorResponse sendTelraRexUserInfo(in TelraRexUserInfo telraRexUserInfo);
    MaybeErrorResponse sendDirectoryUserInfo(in DirectoryUserInfo directoryUserInfo);
    String getTransactionId();
    MaybeErrorResponse sendPhoneEvent(in PostEventData postEventData);
    MaybeErrorResponse sendBlockOrUnblockEvent(in ExtendedPhoneNumber phoneNumber, boolean add, in PostEventData postEventData);
    MaybeErrorResponse sendTrackEvent(in TrackEventType eventType, in Parameters parameters);
    MaybeErrorResponse sendReport(in ExtendedPhoneNumber phoneNumber, int optIn, String spamCategoryCode, String message, in PostEventData postEventData);
    ListResponse getReportCategories();
    ListResponse getBulkCallerIdDetails(in List phoneNumbers);
    SingleResponse getCallerIdDetails(in ExtendedPhoneNumber phoneNumber);
    SingleResponse getCallEventCallerId(in EventData eventData);
    SingleResponse getProfileBackgroundFile(String phoneNumber, String imageUrl);
    String getProfileImageFile(String phoneNumber, String imageUrl);
    String getCurrencySymbol(double latitude, double longitude);
    ListResponse getThemes(double latitude, double longitude);
    SingleResponse getThemeResults(String themeId, double latitude, double longitude);
    SingleResponse getDirectoryDetailsFromTheme(String themeId, double latitude, double longitude);
    SingleResponse getDirectoryResults(String name, String address, in List categories, in List excludeCategories, double latitude, double longitude, int page, int size, boolean restrictProducts, in SourceType sourceType);
    SingleResponse getDirectoryDetails(String businessId, double latitude, double longitude);
    ListResponse getSearchAssistItems(String searchTerm, double latitude, double longitude);
    ListResponse getAllDirectoryCategories(double latitude, double longitude);
    ListResponse getRecommendedDirectoryCategories(double latitude, double longitude);
    SingleResponse getRecommendedDirectories(double latitude, double longitude);
}
