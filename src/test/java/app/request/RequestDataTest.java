/*
 * Exercises the request package through its public calls in three groups: parsing a server reply
 * and a config reply from JSON, checking an ad's stored per-day show count and last-request time
 * against its limits, and an AES round trip to hex and back. The count tests write straight into
 * the data preferences and then expect AdData's getters and checks to read those values back.
 * Robolectric supplies the Android Base64 and SharedPreferences used on both sides.
 */
package app.request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import app.core.AppHelper;
import app.helper.DateUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** app.request's public calls: the server's JSON, the per-day counts and the AES round trip. */
@RunWith(RobolectricTestRunner.class)
public class RequestDataTest {

    /**
     * One reply with two ad entries. The first has a "#"-joined code list, so its array, iterator
     * and request values are checked. The second has an empty code string and must read as the
     * empty ad.
     */
    @Test
    public void serverResponseAndConfigParse() throws Exception {
        ServerResponse response = ServerResponse.fromJson(new JSONObject(
                "{\"b4\":0,\"a2\":\"u7\",\"a9\":1700000000,\"a8\":12,\"c1\":1,\"c2\":3,\"b5\":["
                        + "{\"c1\":\"ND1\",\"c2\":5,\"c3\":\"111#222\",\"c4\":3,\"c5\":2},"
                        + "{\"c1\":\"ND2\",\"c2\":9,\"c3\":\"\"}]}"));
        assertTrue(response.isSuccess());
        assertEquals("u7", response.getUserId());
        assertEquals(1700000000L, response.getRegisterTime());
        assertEquals(12L, response.getConfigVersion());
        assertTrue(response.isEnabled());
        assertEquals(3, response.getPluginVersion());
        assertEquals(2, response.getAdDataList().size());

        AdData ad = response.getAdData("ND1");
        assertEquals(AdData.TYPE_E1, ad.getAdType());
        // The code string "111#222" splits on '#' into two codes, kept in order.
        assertArrayEquals(new String[]{"111", "222"}, ad.getAdCodeArray());
        // The iterator is reset first so that nextAdCode starts at the first code. After two calls
        // the two-code list is used up.
        ad.resetIterator();
        assertEquals("111", ad.nextAdCode());
        assertEquals("222", ad.nextAdCode());
        assertFalse(ad.hasNextAdCode());
        // An entry without a code id is the empty ad, and unknown scenes are empty too.
        assertTrue(response.getAdDataList().get(1).isEmpty());
        assertTrue(response.getAdData("ND2").isEmpty());
        // Both names give empty ads: ND2 has no code and X is unknown. So no scene in the array
        // has data.
        assertFalse(response.hasAnyAdData(new String[]{"ND2", "X"}));
        // The unknown X is passed over and ND1's value is used; ND1's entry carries 5 under c2.
        assertEquals(5, response.getFirstRequestInterval(new String[]{"X", "ND1"}));
        // The 3 matches ND1's c4 value.
        assertEquals(3, response.getFirstExposureCount(new String[]{"ND1"}));

        // The show event carries the ad's whole joined code string, not one split code, together
        // with its scene.
        AdEvent show = AdEvent.createShow(ad);
        assertEquals(AdEvent.ACTION_SHOW, show.getAction());
        assertEquals("111#222", show.getCodeId());
        assertEquals("ND1", show.getSceneCode());

        ConfigInfo config = ConfigInfo.fromJson(new JSONObject(
                "{\"a3\":0,\"a2\":\"ok\",\"a1\":7,\"p\":2,\"a4\":1,\"a5\":30,\"a6\":1}"));
        assertTrue(config.isSuccess());
        assertTrue(config.isEnabled());
        assertTrue(config.isWhite());
        assertEquals(7L, config.getConfigVersion());
        assertEquals(30, config.getIntervalTime());
        // An empty object is neither a success nor enabled, so fields that are missing do not
        // default to on.
        ConfigInfo missing = ConfigInfo.fromJson(new JSONObject("{}"));
        assertFalse(missing.isSuccess());
        assertFalse(missing.isEnabled());
    }

    /**
     * A refused reply keeps its message but has no ad list. A successful reply whose list holds a
     * non-object entry keeps only the entries read before that entry.
     */
    @Test
    public void refusedOrBrokenResponsesKeepWhatWasRead() throws Exception {
        ServerResponse refused = ServerResponse.fromJson(new JSONObject("{\"b4\":-1,\"m\":\"bad sign\",\"b5\":[{\"c1\":\"ND1\",\"c3\":\"1\"}]}"));
        assertTrue(refused.isError());
        assertEquals("bad sign", refused.getMessage());
        assertTrue(refused.getAdDataList().isEmpty());

        ServerResponse broken = ServerResponse.fromJson(new JSONObject(
                "{\"b4\":0,\"b5\":[{\"c1\":\"ND1\",\"c3\":\"1\"},\"not an object\",{\"c1\":\"ND3\",\"c3\":\"3\"}]}"));
        assertTrue(broken.isSuccess());
        // Only ND1 is kept: reading stops at the string entry, so ND3 after it is never added and
        // looks up as empty.
        assertEquals(1, broken.getAdDataList().size());
        assertTrue(broken.getAdData("ND3").isEmpty());

        // With no code field the code is not 0, so a reply missing it never counts as a success.
        assertTrue(ServerResponse.fromJson(new JSONObject("{}")).getCode() != 0);
    }

    /**
     * Stores a show record as a JSON object with date and count, Base64-encoded with NO_WRAP,
     * under the ad's code key plus "_show". commit rather than apply writes it before the next
     * assertion runs.
     */
    private static void storeShowCount(AdData ad, String date, int count) throws Exception {
        String json = new JSONObject().put("date", date).put("count", count).toString();
        AppHelper.getDataPrefs().prefs.edit()
                .putString(ad.buildKeyFromCodes(ad.getAdCodeArray()) + "_show",
                        Base64.encodeToString(json.getBytes(), Base64.NO_WRAP))
                .commit();
    }

    @Test
    public void showCountsAreTodaysAndLimitRequests() throws Exception {
        AdData ad = AdData.create("555", 0, 1);
        assertEquals(0, ad.getShowCount());
        // An empty string means the request is allowed; any other value names the limit that
        // refused it.
        assertEquals("", ad.checkRequestAllowed("test", "job"));

        // One shown today reaches the limit of one.
        storeShowCount(ad, DateUtil.getToday(), 1);
        assertEquals(1, ad.getShowCount());
        assertEquals("show_count_limit", ad.checkRequestAllowed("test", "job"));

        // Yesterday's count does not carry over to today.
        storeShowCount(ad, "2000-01-01", 2);
        // The same key is overwritten, so only the older date is stored and today's count is 0.
        assertEquals(0, ad.getShowCount());

        // Here the middle argument works as minutes: a stored time one minute ago is refused with
        // time_limit, and six minutes ago is allowed.
        AdData timed = AdData.create("556", 5, 1);
        // The last-request time sits under the bare code key, without the "_show" suffix, as a
        // long in milliseconds.
        String key = timed.buildKeyFromCodes(timed.getAdCodeArray());
        AppHelper.getDataPrefs().prefs.edit().putLong(key, System.currentTimeMillis() - 60_000L).commit();
        assertEquals("time_limit", timed.checkRequestAllowed("test", "job"));
        AppHelper.getDataPrefs().prefs.edit().putLong(key, System.currentTimeMillis() - 6 * 60_000L).commit();
        assertEquals("", timed.checkRequestAllowed("test", "job"));
    }

    /**
     * The cipher text is upper-case hex, decrypting it gives back the input, and converting hex to
     * bytes and back keeps the hex unchanged.
     */
    @Test
    public void aesRoundTripAndBadInput() throws Exception {
        String plain = "{\"a2\":\"u7\",\"text\":\"battery 87%\"}";
        String hex = AesCrypto.encryptToHex(plain);
        assertTrue(hex.matches("[0-9A-F]+"));
        assertNotEquals(plain, hex);
        // 32 hex characters make 16 bytes, one AES block, so the length shows the output fills
        // whole blocks.
        assertEquals(0, hex.length() % 32);
        assertEquals(plain, AesCrypto.decryptHex(hex));
        assertEquals(hex, AesCrypto.bytesToHex(AesCrypto.hexToBytes(hex)));

        // Cipher text cut short cannot be decrypted.
        assertThrows(Exception.class, () -> AesCrypto.decryptHex(hex.substring(0, 30)));
    }
}
