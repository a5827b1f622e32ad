/*
 * Parses the server's main reply into a result code, user and version fields, and the list of
 * AdData entries under "b5", each also indexed by scene code. findAdData returns AdData.EMPTY
 * rather than null for an unknown scene. The helpers that take an array of scene codes build on
 * that lookup to find the first match, the first code's exposure limit or show count, or whether
 * any scene has data.
 */
package app.request;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 响应内容
 */
public class ServerResponse
{
    public static final ServerResponse EMPTY                                      = new ServerResponse();

    /**
     * -1000 means no code was parsed; it is neither success (0) nor error (-1).
     */
    public int code                                                               = -1000;
    /** 返回 msg */
    public String message;
    /** userId */
    public String userId;
    public long   registerTime;
    public long   configVersion                                                   = 0;
    /**
     * 插件版本
     */
    public int    pluginVersion                                                   = 2;
    public boolean enabled                                                        = false;

    public JSONObject         extraData;
    public JSONObject         rawData;
    public final List<AdData> adDataList                                          = new ArrayList<>();
    public final LinkedHashMap<String, AdData> adDataByScene                      = new LinkedHashMap<>();

    public static ServerResponse fromJson(JSONObject jsonObj)
    {
        ServerResponse response = new ServerResponse();

        // Without "b4" the response keeps code -1000 and no data; if "b4" cannot be read as an
        // int, getInt throws before the assignment, the exception is caught, and code stays -1000.
        if( jsonObj.has( "b4" ) ) {
            try {
                response.code = jsonObj.getInt( "b4" );
                // Only code 0 reads the body; any other code keeps just the "m" message.
                if( response.code == 0 ) {
                    String userId = jsonObj.optString( "a2", "" );
                    long registerTime = jsonObj.optLong( "a9", 0 );
                    long configVersion = jsonObj.optLong( "a8", 0 );
                    // At this level c1 is the enabled flag and c2 the plugin version; inside each
                    // ad object the same keys mean scene code and interval.
                    int enabledFlag = jsonObj.optInt( "c1", 0 );
                    int pluginVersion = jsonObj.optInt( "c2", 0 );

                    response.userId = userId;
                    response.registerTime = registerTime;
                    response.configVersion = configVersion;
                    response.enabled = enabledFlag == 1;
                    response.pluginVersion = pluginVersion;

                    JSONArray adList = jsonObj.optJSONArray( "b5" );

                    if( ( adList != null ) && ( adList.length() > 0 ) ) {
                        // Each element goes through AdData.fromJson; a non-object element throws
                        // JSONException, caught below, and the ads read before it stay in place.
                        for( int i = 0, size = adList.length(); i < size; i++ ) {
                            AdData adData = AdData.fromJson( adList.getJSONObject( i ) );
                            String sceneCode = adData.getSceneCode();
                            // A later entry with the same scene code replaces the earlier one in
                            // the map, while both stay in adDataList; entries without c3 arrive as
                            // AdData.EMPTY, whose scene code is null, so they share the null key.
                            response.adDataByScene.put( sceneCode, adData );
                            response.adDataList.add( adData );
                        }
                    }
                }
                else {
                    response.message = jsonObj.optString( "m", "" );
                }
            }
            catch( JSONException e ) {
                e.printStackTrace();
            }
        }

        return response;
    }

    private String joinAdDataStrings()
    {
        StringBuffer buffer = new StringBuffer();
        for( int i = 0; i < adDataList.size(); i++ ) {
            AdData dataItem = adDataList.get( i );
            buffer.append( "\n" );
            buffer.append( dataItem.toString() );
        }
        return buffer.toString();
    }

    /**
     * 获取第一个场景的每天广告展示
     *
     * @return
     */
    public int getFirstExposureCount(String[] codes)
    {
        // Uses only the first code; an unknown scene gives EMPTY, whose exposure count is 0, and a
        // null array throws NullPointerException.
        if( codes.length > 0 ) {
            return findAdData( codes[0], true ).getExposureCount();
        }
        return 0;
    }

    /**
     * 获取广告数据
     *
     * @param code
     * @return
     */
    public AdData getAdData(String code)
    {
        return findAdData( code, true );
    }

    /**
     * 通过广告位ID获取对应广告数据
     *
     * @param code
     * @return
     */
    public AdData findAdData(String code, boolean supportSub)
    {
        // supportSub has no effect on the lookup, because the map is keyed by scene code only.
        AdData adData = adDataByScene.get( code );
        if( adData == null ) {
            adData = AdData.EMPTY;
        }

        return adData;
    }

    /**
     * 获取广告数据列表
     *
     * @return
     */
    public List<AdData> getAdDataList()
    {
        return adDataList;
    }

    /**
     * 每个场景广告请求间隔
     *
     * @return
     */
    public int getFirstRequestInterval(String[] codes)
    {
        AdData adData;
        // Codes are tried in order and the first scene with data wins; if none has data the result
        // is 0, which AdData.checkRequestAllowed treats as no interval limit.
        for( String code : codes ) {
            adData = findAdData( code, true );
            if( !adData.isEmpty() ) {
                return adData.getRequestInterval();
            }
        }

        return 0;
    }

    /**
     * 获取广告数据列表
     * @return
     */
    public List<AdData> getAdDataItems()
    {
        return adDataList;
    }

    public void setExtraData(JSONObject extraData)
    {
        this.extraData = extraData;
    }

    public int getCode()
    {
        return code;
    }

    public int getFirstShowCount(String[] codes)
    {
        if( codes.length > 0 ) {
            // An unknown first scene gives EMPTY, whose getShowCount reads a record under a key
            // built from its null scene code.
            return findAdData( codes[0], true ).getShowCount();
        }
        return 0;
    }

    public void setRawData(JSONObject jo)
    {
        this.rawData = jo;
    }

    public long getConfigVersion()
    {
        return configVersion;
    }

    public boolean hasAnyAdData(String[] codes)
    {
        for( String code : codes ) {
            if( !findAdData( code, true ).isEmpty() ) {
                return true;
            }
        }

        return false;
    }

    public String getMessage()
    {
        return message;
    }

    public JSONObject getExtraData()
    {
        return extraData;
    }

    public int getPluginVersion()
    {
        return pluginVersion;
    }

    public long getRegisterTime()
    {
        return registerTime;
    }

    public JSONObject getRawData()
    {
        return rawData;
    }

    public String getUserId()
    {
        return userId;
    }

    public boolean isError()
    {
        // Only code -1 counts as an error; the unparsed default -1000 and other non-zero codes are
        // neither errors nor successes.
        return code == -1;
    }

    public boolean isEmpty()
    {
        return this == EMPTY;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public boolean isSuccess()
    {
        return code == 0;
    }

    @Override
    public String toString()
    {
       return new StringBuilder("AppResponseData{")
        .append("code=").append(code).append(", msg='").append( message).append('\'')
        .append(", userId='").append(userId).append('\'')
        .append(", registerTime='").append(registerTime).append('\'')
        .append(", configVersion='").append(configVersion).append('\'')
        .append(", adDataList=").append(joinAdDataStrings()).append('}')
        .toString();
    }
}
