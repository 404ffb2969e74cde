/*
 * Two JSON user-info objects are parsed from one settings string and run through
 * ConfigurationMapper into caller-ID and directory configurations. A service configuration is then
 * derived from the caller-ID result and passed into fromDirectoryConfig. The calls must run in
 * this order, because each step takes the previous step's output.
 */
package app.telrarex.mapping;

import static org.junit.Assert.assertEquals;


import com.google.gson.Gson;
import com.quavidex.axolotl.data.DirectoryUserInfo;
import com.quavidex.axolotl.data.HiyaDirectoryConfiguration;
import com.quavidex.axolotl.data.telrarex.HiyaServiceConfiguration;
import com.quavidex.axolotl.data.telrarex.HiyaTelraRexConfiguration;
import com.quavidex.axolotl.data.telrarex.TelraRexUserInfo;
import com.quavidex.axolotl.data.telrarex.ToggleState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The three configuration builders accept what ConfigurationMapper gives them: each build() checks
 * the language tag that the chain set.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationMapperTest {

    /**
     * Gson's default parsing is lenient, so the single-quoted keys and values parse. The same
     * string feeds both user-info classes, and Gson ignores keys a class does not declare.
     */
    private static final String INFO = "{'languageTag':'en-US','name':'n','optInSpam':'ON','optInCallerId':'ON','shareUserDetails':'OFF','cachePreference':'UPDATE_NETWORK_TYPE_ANY','optInDirectorySearch':'ON'}";

    @Test
    public void everyBuilderAcceptsTheMappedConfiguration() {
        ConfigurationMapper mapper = new ConfigurationMapper();
        Gson gson = new Gson();

        HiyaTelraRexConfiguration telraRex = mapper.toTelraRexConfig(gson.fromJson(INFO, TelraRexUserInfo.class));
        HiyaDirectoryConfiguration directory = mapper.toDirectoryConfig(gson.fromJson(INFO, DirectoryUserInfo.class));
        // A null second argument is accepted here. The result becomes the service configuration
        // that fromDirectoryConfig is later given.
        HiyaServiceConfiguration service = mapper.fromTelraRexConfig(telraRex, null);

        assertEquals("en-US", telraRex.getLanguageTag());
        assertEquals(ToggleState.ON, telraRex.getOptInSpam());
        assertEquals(ToggleState.ON, directory.getOptInDirectorySearch());
        assertEquals("en-US", mapper.fromDirectoryConfig(directory, service).getLanguageTag());
        // INFO has no shareEventData key, yet the mapped value is expected ON, so it does not come
        // from these input fields.
        assertEquals(ToggleState.ON, mapper.fromDirectoryConfig(directory, service).getShareEventData());
    }
}
