/*
 * Holds one ad placement's server settings, parsed from a JSON object by fromJson or built
 * directly by create, and decides whether another ad request is allowed. checkRequestAllowed reads
 * the last request time and the day's show count from the app's data preferences. It reads them
 * under keys built from the scene code, the ad codes and the device ID, so those values are shared
 * with whatever code writes the same keys. Callers walk the ad code list with resetIterator, then
 * hasNextAdCode and nextAdCode; resetIterator must come first because the iterator starts as null.
 * The shared EMPTY instance stands for "no data" and is recognised by identity in isEmpty.
 */
package app.request;

import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import app.core.AppHelper;
import app.helper.AppLog;
import app.helper.DateUtil;
import app.helper.DeviceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class AdData
{
    public static final String LOG_TAG = "AppAd";
    /**
     * Sentinel returned by fromJson when no ad code is present; isEmpty compares against this
     * exact instance, and its fields keep their defaults (null scene code, empty code list) unless
     * something assigns them.
     */
    public static final AdData EMPTY                                         = new AdData();

    /**
     * Numeric ad types; parseAdType maps letter codes onto them, while fromJson stores the numeric
     * c5 value directly, so adType may hold any int.
     */
    public static final int TYPE_H = 1;

    public static final int TYPE_E1 = 2;

    public static final int TYPE_D = 3;

    public static final int TYPE_F = 4;

    public static final int TYPE_C = 5;

    public static final int TYPE_E2 = 6;

    public static final int TYPE_D2 = 7;

    public static final int TYPE_RESERVED = 9;

    public static final int TYPE_H2 = 10;

    public static final int TYPE_UNKNOWN = -1;


    /**
     * Decimal text of the c5 value as set by fromJson, for example "4" for c5 = 4; create leaves
     * it null.
     */
    public String adTypeString;
    public int adType;

    public String sceneCode;

    /**
     * c2
     * <p>
     * 请求间隔(分钟)
     */
    public int requestInterval;
    /**
     * c3
     */
    public String adCodeId;
    /**
     * Every ad code of this placement in order; fromJson fills it by splitting c3 on '#', and the
     * field is final so the iterator below walks this one list.
     */
    public final List<String> adCodeList                                    = new ArrayList<>();
    /**
     * Null until resetIterator runs, so hasNextAdCode and nextAdCode throw NullPointerException
     * before that; adding to adCodeList after resetIterator makes the next call to next throw
     * ConcurrentModificationException.
     */
    public Iterator<String> adCodeIterator;
    /**
     * c4
     * <p>
     * 某天内，广告最多展示次数限制
     */
    public int exposureCount;

    /**
     * Epoch milliseconds of the last request, overwritten from preferences by checkRequestAllowed
     * when requestInterval is positive; 0 means none recorded.
     */
    public long lastAdRequestTime = 0;

    /**
     * When non-empty, getCodeId reports this instead of adCodeId.
     */
    public String alternateCodeId;


    public volatile boolean closed          = false;


    /**
     * Returns the code, an underscore and the device ID, so "X1" becomes "X1_" followed by the ID.
     */
    public static String buildCacheKey(String code)
    {
        return new StringBuilder( code ).append( "_" )
            .append( DeviceInfo.getDeviceId( AppHelper.getContext() ) )
            .toString();
    }

    /**
     * 重置广告请求次数
     */
    private void resetRequestCount()
    {
        String countKey = requestCountKey();
        AppHelper.getDataPrefs().putInt( countKey, 0 );
    }

    /**
     * 获取广告请求次数
     */
    private int getRequestCount()
    {
        String countKey = requestCountKey();
        // A key never written reads as 1, whereas resetRequestCount stores 0, so a reset counter
        // and an unset one read differently.
        int    count    = AppHelper.getDataPrefs().getInt( countKey, 1 );
        return count;
    }

    /**
     * 请求广告次数+1
     */
    private void incrementRequestCount2()
    {
        String countKey = requestCountKey();
        // incrementInt returns the updated value, which is only logged here.
        int    count    = AppHelper.getDataPrefs().incrementInt( countKey );
        AppLog.log( LOG_TAG, "incrementRequestCount(%s) = %s", countKey, count );
    }

    /**
     * Builds the preference key as sceneCode, '_', each code followed by '_', then the device ID:
     * scene "S" with codes {"a","b"} gives "S_a_b_" plus the ID. With null or no codes the result
     * is just the scene code and '_', without the device ID.
     */
    public String buildKeyFromCodes(String[] codes)
    {
        StringBuilder builder = new StringBuilder();
        builder.append( sceneCode );
        builder.append( "_" );
        if( codes != null && codes.length > 0 ) {
            for( int i = 0; i < codes.length; i++ ) {
                builder.append( codes[i] );
                builder.append( "_" );
            }
            builder.append( DeviceInfo.getDeviceId( AppHelper.getContext() ) );
        }

        return builder.toString();
    }

    /**
     * 应用内展示获取广告次数
     *
     * @return
     */
    public int getShowCount()
    {
        // The stored value is Base64 of a JSON object with "date" and "count"; the count applies
        // only while "date" equals DateUtil.getToday(), so a record from an earlier day reads as 0
        // and the tally restarts daily without being cleared. Missing, undecodable or malformed
        // records also give 0.
        String refKey = showCountKey();
        String str    = AppHelper.getDataPrefs().getString( refKey, "" );
        if( !TextUtils.isEmpty( str ) ) {
            String date = DateUtil.getToday();
            JSONObject obj  = decodeJson( str );

            if( obj == null ) {
                AppLog.log( LOG_TAG, "getShowCount = 0" );
                return 0;
            }
            try {
                if( date.equals( obj.getString( "date" ) ) ) {
                    return obj.getInt( "count" );
                }
                else {
                    return 0;
                }
            }
            catch( Exception e ) {
                e.printStackTrace();
                return 0;
            }
        }

        return 0;
    }

    /**
     * Returns "" when a request may go ahead, "time_limit" when the last request under this
     * placement's key is too recent, or "show_count_limit" when today's shows have reached
     * exposureCount; the time check runs first. It only reads state; the stored time and count are
     * written elsewhere.
     */
    public String checkRequestAllowed(String logName, String jobName)
    {
        String key = buildKeyFromCodes( getAdCodeArray() );
        AppLog.log( logName, "jobName = %s,isAllowRequest key = %s,requestInterval = %s,exposureCount = %s", jobName,
                  key, requestInterval, exposureCount );

        // A non-positive interval skips the time check, and a stored time of 0 means no earlier
        // request.
        if( AdData.this.requestInterval > 0 ) {
            lastAdRequestTime = AppHelper.getDataPrefs().getLong( key, 0L );
            AppLog.log( logName, "jobName = %s,isAllowRequest key = %s,lastAdRequestTime = %s", jobName, key, lastAdRequestTime );
            if( lastAdRequestTime > 0 ) {
                long diffTime = System.currentTimeMillis() - lastAdRequestTime;
                AppLog.log( logName, "jobName = %s,isAllowRequest key = %s,diffTime = %sS,intervalTime = %sM", jobName, key,
                          diffTime / 1000, requestInterval );
                // The interval is in minutes and is scaled to milliseconds: requestInterval 30
                // gives 1,800,000 ms, so a request made 10 minutes ago (600,000 ms) is refused.
                // The product is int arithmetic, exact only up to 35,791 minutes.
                if( ( diffTime ) < ( AdData.this.requestInterval * 60 * 1000 ) ) {
                    AppLog.log( logName, "jobName = %s,isAllowRequest key = %s, handleRAd abort(reason:%s)",
                              jobName, key, "timeLimit" );
                    return "time_limit";
                }
            }
        }

        int shownCount = getShowCount();
        AppLog.log( logName, "jobName = %s,isAllowRequest key = %s,shownCount = %s",
                  jobName, key, shownCount );
        // With exposureCount 0, the default when c4 is missing, today's count of 0 already meets
        // the limit and the request is refused.
        if( shownCount >= exposureCount ) {
            AppLog.log( logName, "jobName = %s,isAllowRequest key = %s,handleRAd abort(reason:%s)", jobName, key,
                      "showCountLimit" );
            return "show_count_limit";
        }
        return "";
    }


    /**
     * Maps "C", "H", "H2", "D", "D2", "E1", "E2" and "F" to their type constants; anything else,
     * null included, gives TYPE_UNKNOWN, and TYPE_RESERVED is never returned.
     */
    public static int parseAdType(String adTypeString)
    {
        if( "C".equals( adTypeString ) ) {
            return TYPE_C;
        }

        if( "H".equals( adTypeString ) ) {
            return TYPE_H;
        }
        if( "H2".equals( adTypeString ) ) {
            return TYPE_H2;
        }

        if( "D".equals( adTypeString ) ) {
            return TYPE_D;
        }

        if( "D2".equals( adTypeString ) ) {
            return TYPE_D2;
        }

        if( "E1".equals( adTypeString ) ) {
            return TYPE_E1;
        }

        if( "E2".equals( adTypeString ) ) {
            return TYPE_E2;
        }

        if( "F".equals( adTypeString ) ) {
            return TYPE_F;
        }
        return TYPE_UNKNOWN;
    }

    /**
     * Builds a placement in the fixed scene "ND1" with a single ad code and no type fields,
     * without any server JSON.
     */
    public static AdData create(String adCodeId, int requestInterval, int exposureCount)
    {
        AdData data = new AdData();
        data.sceneCode = "ND1";
        data.adCodeId = adCodeId;
        data.requestInterval = requestInterval;
        data.exposureCount = exposureCount;
        data.adCodeList.add( adCodeId );
        return data;
    }

    public static AdData fromJson(JSONObject jo)
    {
        AdData data = new AdData();
        data.sceneCode = jo.optString( "c1", "" );
        data.requestInterval = jo.optInt( "c2", 0 );
        data.adCodeId = jo.optString( "c3", "" );
        data.exposureCount = jo.optInt( "c4", 0 );
        // An empty or missing c3 discards the parsed values and returns the shared EMPTY instance,
        // so callers must test isEmpty rather than null.
        if( TextUtils.isEmpty( data.adCodeId ) ) {
            return AdData.EMPTY;
        }
        // A missing c5 gives TYPE_UNKNOWN, so adTypeString becomes "-1".
        int adTypeInt = jo.optInt( "c5", TYPE_UNKNOWN );
        data.adTypeString = String.valueOf( adTypeInt );
        data.adType = adTypeInt;
        if( !TextUtils.isEmpty( data.adCodeId ) ) {
            // c3 "a#b" yields codes a and b; String.split drops trailing empty pieces, so "a#b#"
            // yields the same two, while "a##b" keeps an empty code between them.
            if( data.adCodeId.contains( "#" ) ) {
                String[] idArray = data.adCodeId.split( "#" );
                for( int i = 0; i < idArray.length; i++ ) {
                    data.adCodeList.add( idArray[i] );
                }
            }
            else {
                data.adCodeList.add( data.adCodeId );

            }
        }
        return data;
    }

    /**
     * Inverse of decodeJson: JSON text in the default charset, Base64 without line breaks; returns
     * "" on failure.
     */
    private String encodeJson(JSONObject object)
    {
        try {
            return new String( Base64.encode( object.toString().getBytes(), Base64.NO_WRAP ) );
        }
        catch( Exception e ) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Returns null on bad Base64 or bad JSON, which getShowCount treats as a count of 0.
     */
    private JSONObject decodeJson(String jsonString)
    {
        try {
            byte[] decode = Base64.decode( jsonString, Base64.NO_WRAP );
            String  json   = new String( decode );
            return new JSONObject( json );
        }
        catch( Exception e ) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same base key that checkRequestAllowed uses for the last request time, plus a suffix, so the
     * three stored values stay apart.
     */
    private String requestCountKey()
    {
        return buildKeyFromCodes( getAdCodeArray() ) + "_req_count";
    }

    private String showCountKey()
    {
        return buildKeyFromCodes( getAdCodeArray() ) + "_show";
    }

    public String getAdCodeId()
    {
        return adCodeId;
    }

    public void setAdType(int adType)
    {
        this.adType = adType;
    }

    /**
     * Returns a fresh array copy of the list on each call.
     */
    public String[] getAdCodeArray()
    {
        return adCodeList.toArray( new String[0] );
    }

    public int getAdType()
    {
        return adType;

    }

    public int getExposureCount()
    {
        return exposureCount;
    }

    /**
     * Code reported in events: alternateCodeId when set, else adCodeId.
     */
    public String getCodeId()
    {
        return TextUtils.isEmpty( alternateCodeId ) ? adCodeId : alternateCodeId;
    }

    public int getRequestInterval()
    {
        return requestInterval;
    }

    public String getSceneCode()
    {
        return sceneCode;
    }

    public boolean hasAdCodes()
    {
        return adCodeList.size() > 0;
    }

    public boolean hasNextAdCode()
    {
        return adCodeIterator.hasNext();
    }

    public boolean isEmpty()
    {
        return this == AdData.EMPTY;
    }

    public void resetIterator()
    {
        this.adCodeIterator = adCodeList.iterator();
    }

    public String nextAdCode()
    {
        // Returns null once the codes are exhausted instead of throwing; resetIterator must have
        // been called first.
        if( adCodeIterator.hasNext() ) {
            return adCodeIterator.next();
        }

        return null;
    }

    public void release()
    {
    }

    @Override
    public String toString()
    {
        if( isEmpty() ) {
            return "empty";
        }

        return new StringBuilder( "AdData{" ).append( "adType=" ).append( '\'' )
            .append( adType ).append( '\'' )
            .append( "adTypeString=" ).append( '\'' )
            .append( adTypeString ).append( '\'' )
            .append( "sceneCode=" ).append( '\'' )
            .append( sceneCode ).append( '\'' )
            .append( ", adCodeId='" ).append( adCodeId ).append( '\'' )
            .append( ", adCodeList=" )
            .append( Arrays.toString( adCodeList.toArray( new String[0] ) ) )
            .append( ", requestInterval=" )
            .append( requestInterval )
            .append( ", exposureCount=" )
            .append( exposureCount )
            .append( '}' )
            .toString();
    }

    public interface OnAdClickListener
    {
        public void onClick(View v);
    }
}
