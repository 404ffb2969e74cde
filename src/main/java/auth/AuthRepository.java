/*
 * Gets an access token for API calls by reusing the token cached in encrypted preferences until
 * its stored expiry, and otherwise exchanging a grant for a new one. fetchToken chooses between
 * the cached token and buildAuthObservable. The latter takes a grant from tokenProvider when it
 * reports authenticated, or from jwsTokenProvider otherwise, adds an SDK grant when one is
 * configured, and calls authApi.authenticate. It then saves the token and its expiry and passes
 * partner info to the ClientStore. getAccessToken blocks on that chain under a lock shared by all
 * instances, while the two authenticate methods pass straight to the API.
 */
package auth;

import android.content.Context;

import clientinfo.ClientStore;
import kotlin.collections.CollectionsKt;
import app.context.Dependency;
import partner.PartnerInfo;
import prefs.EncryptedPrefs;
import schedulers.SchedulerProvider;
import util.StringUtils;
import token.AuthConfig;
import token.JwsTokenProvider;
import token.SinkFactory;

import com.quavidex.api.data.api.v2.AuthenticationApi;
import com.quavidex.api.data.dto.v2.AuthenticationTokenResponseDTO;
import com.quavidex.api.data.dto.v2.FirebaseTokenGrantDTO;
import com.quavidex.api.data.dto.v2.GrantDTO;
import com.quavidex.api.data.dto.v2.GrantInfoDTO;
import com.quavidex.api.data.dto.v2.GrantsDTO;
import com.quavidex.api.data.dto.v2.HiyaJwsGrantDTO;
import com.quavidex.api.data.dto.v2.HiyaSelectGrantInfoDTO;
import com.quavidex.api.data.dto.v2.HiyaSelectInfoDTO;
import com.quavidex.api.data.dto.v2.SdkGrantDTO;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class AuthRepository implements AuthTokenDao {
    private final AuthenticationApi authApi;
    private final Context context;
    private final Dependency tokenInfoMapper;
    private final EncryptedPrefs encSharedPref;
    private final AuthConfig apiInfoProvider;
    private final ClientStore partnerListener;
    private final JwsTokenProvider jwsTokenProvider;
    private final SinkFactory tokenProvider;

    public AuthRepository(Context context, AuthenticationApi authApi, JwsTokenProvider jwsTokenProvider, EncryptedPrefs encSharedPref, SinkFactory sinkFactory, AuthConfig apiInfoProvider, Dependency tokenInfoMapper, ClientStore clientStore) {
        this.context = context;
        this.authApi = authApi;
        this.jwsTokenProvider = jwsTokenProvider;
        this.encSharedPref = encSharedPref;
        this.tokenProvider = sinkFactory;
        this.apiInfoProvider = apiInfoProvider;
        this.tokenInfoMapper = tokenInfoMapper;
        this.partnerListener = clientStore;
    }

    @Override
    public String getAccessToken() {
        // The lock is on the class object, not the instance, so callers across all instances take
        // turns. A caller that waited for the lock usually finds the token the previous holder
        // just saved and takes the cached path.
        synchronized (AuthRepository.class) {
            // blockingFirst holds the calling thread until the chain emits its first response, and
            // an error from the chain is thrown here.
            return fetchTokenDefault().blockingFirst().getAccessToken();
        }
    }

    @Override
    public Observable authenticate(GrantsDTO grants) {
        return this.authApi.authenticate(grants);
    }

    @Override
    public Observable authenticateWithResponse(GrantsDTO grants) {
        return this.authApi.authenticateWithResponse(grants);
    }

    public Observable<AuthenticationTokenResponseDTO> fetchTokenDefault() {
        return fetchToken(true, false);
    }

    /**
     * shouldRemoveTokenAndTTL clears the stored token before a network request is made, and
     * returnToken forces that request even while the cached token is valid. The check is >=, so a
     * token whose stored expiry is 1000 counts as expired when the clock reads exactly 1000.
     */
    public Observable<AuthenticationTokenResponseDTO> fetchToken(boolean shouldRemoveTokenAndTTL, boolean returnToken) {
        String savedAccessToken = this.encSharedPref.getAccessToken();
        if (returnToken || System.currentTimeMillis() >= this.encSharedPref.getExpTtl().longValue() || StringUtils.isNullOrEmpty(savedAccessToken)) {
            if (shouldRemoveTokenAndTTL) {
                // Clearing first means that if the request fails, no old token is left behind and
                // the next call tries the network again.
                this.encSharedPref.removeTokenAndTtl();
            }
            return buildAuthObservable();
        } else {
            // Returning saved token
            AuthenticationTokenResponseDTO response = new AuthenticationTokenResponseDTO();
            response.setAccessToken(savedAccessToken);
            // Cached responses carry no grant infos, and only the network path calls
            // sendSelectInfo, so the partner listener is not updated when the cached token is
            // reused.
            response.setGrantInfos(CollectionsKt.emptyList());
            return Observable.just(response);
        }
    }

    private Observable<AuthenticationTokenResponseDTO> buildAuthObservable() {
        Observable map;
        // The grant source depends on whether tokenProvider already holds an authenticated
        // session.
        if (this.tokenProvider.isAuthenticated()) {
            map = this.tokenProvider.getAccessToken().map(jsonWebToken -> new FirebaseTokenGrantDTO((String) jsonWebToken));
        } else {
            // The JWS result is converted with toObservable so that both branches produce the same
            // Observable type for the steps below.
            map = this.jwsTokenProvider.generateToken().map(str -> new HiyaJwsGrantDTO((String) str)).toObservable();
        }
        // Everything from here on runs on the io scheduler: building the grants, the network call
        // and saving the token.
        Observable observeOn = map.observeOn(SchedulerProvider.io());
        Observable map2 = observeOn.map(grantDTO -> {
            // The SDK grant is added only when the config name is non-empty. With an empty name,
            // the request carries just the one token grant.
            if (this.apiInfoProvider.getName().length() > 0) {
                String packageName = this.context.getPackageName();
                return new GrantsDTO(new GrantDTO[]{(GrantDTO) grantDTO, new SdkGrantDTO(packageName, this.apiInfoProvider.getName())});
            }
            return new GrantsDTO(new GrantDTO[]{(GrantDTO) grantDTO});
        });
        Observable flatMap2 = map2.flatMap(grantsDTO -> this.authApi.authenticate((GrantsDTO) grantsDTO));
        // These side effects run before the response reaches the subscriber, so the token is
        // already saved when getAccessToken returns.
        Observable doOnNext = flatMap2.doOnNext(response -> {
            AuthenticationTokenResponseDTO authenticationTokenResponseDTO = (AuthenticationTokenResponseDTO) response;
            saveTokenAndTtl(authenticationTokenResponseDTO.getExpiresInSeconds(), authenticationTokenResponseDTO.getAccessToken());
            sendSelectInfo(authenticationTokenResponseDTO.getGrantInfos());
        });
        return doOnNext;
    }

    // Passes partner info from the first select grant to the listener, or null when it is incomplete
    private void sendSelectInfo(List<? extends GrantInfoDTO> grantInfos) {
        PartnerInfo partnerInfo = null;
        GrantInfoDTO grantInfosDTO = null;
        // Only the first HiyaSelectGrantInfoDTO in the list is used, and any later ones are
        // ignored.
        for (GrantInfoDTO inst : grantInfos) {
            if (inst instanceof HiyaSelectGrantInfoDTO) {
                grantInfosDTO = inst;
                break;
            }
        }
        HiyaSelectGrantInfoDTO selectGrantInfo = grantInfosDTO instanceof HiyaSelectGrantInfoDTO ? (HiyaSelectGrantInfoDTO) grantInfosDTO : null;
        ClientStore clientStore = this.partnerListener;
        // Without a listener no partner info is built or sent.
        if (clientStore != null) {
            HiyaSelectInfoDTO selectInfo = selectGrantInfo == null ? null : selectGrantInfo.getHiyaSelectInfoDTO();
            Boolean hasPartnerId;
            CharSequence partnerId;
            if (selectInfo != null && (partnerId = selectInfo.getPartnerId()) != null) {
                hasPartnerId = partnerId.length() > 0;
            } else {
                hasPartnerId = null;
            }
            Boolean bool = Boolean.TRUE;
            // The partner id and the display name must both be non-empty. For example, id "p1"
            // with display name "" leaves partnerInfo null, and onUpdate receives null.
            if (Objects.equals(hasPartnerId, bool)) {
                HiyaSelectInfoDTO displayInfo = selectGrantInfo.getHiyaSelectInfoDTO();
                Boolean hasDisplayName;
                CharSequence partnerDisplayName;
                if (displayInfo != null && (partnerDisplayName = displayInfo.getPartnerDisplayName()) != null) {
                    hasDisplayName = partnerDisplayName.length() > 0;
                } else {
                    hasDisplayName = null;
                }
                if (Objects.equals(hasDisplayName, bool)) {
                    String displayName = selectGrantInfo.getHiyaSelectInfoDTO().getPartnerDisplayName();
                    String partnerIdValue = selectGrantInfo.getHiyaSelectInfoDTO().getPartnerId();
                    partnerInfo = new PartnerInfo(displayName, partnerIdValue);
                }
            }
            clientStore.onUpdate(partnerInfo);
        }
    }

    private void saveTokenAndTtl(int expiresInSeconds, String accessToken) {
        // The expiry is stored as an absolute time in epoch milliseconds. For example,
        // expiresInSeconds 3600 at time T stores T + 3,600,000.
        this.encSharedPref.setExpTtl(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(expiresInSeconds));
        this.encSharedPref.setAccessToken(accessToken);
    }
}
