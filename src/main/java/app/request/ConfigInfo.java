/*
 * Holds a configuration reply read from a JSON object by fromJson, which maps the short keys a1 to
 * a6 and p onto fields. It exposes success, enabled and white-list checks over those fields.
 */
package app.request;

import android.util.Log;

import org.json.JSONObject;

/**
 * 配置信息
 */
public class ConfigInfo
{
    public static final ConfigInfo EMPTY = new ConfigInfo();

    /**
     * 0 - 成功
     */
    public int  code                                                               = -1000;
    public String msg;
    public long configVersion                                                      = 0;
    public int pluginVersion;
    public int enabledFlag;
    public int intervalTime;
    public int whiteListFlag;


    public static ConfigInfo fromJson(JSONObject data)
    {
        ConfigInfo info = new ConfigInfo();
        // Missing keys fall back to -1 for code, enabledFlag and intervalTime and to 0 for the
        // rest, so an object without a3 is not a success; the -1000 field default applies only to
        // instances made otherwise, such as EMPTY.
        info.code = data.optInt( "a3", -1 );
        info.msg = data.optString( "a2", "" );
        info.configVersion = data.optLong( "a1", 0 );
        info.pluginVersion = data.optInt( "p", 0);
        info.enabledFlag = data.optInt( "a4", -1);
        info.intervalTime = data.optInt( "a5", -1);
        info.whiteListFlag = data.optInt( "a6", 0);
        // Logs the white-list flag at info level on every parse.
        Log.i("xxxx","w = " + info.whiteListFlag);
        return info;
    }

    public int getCode()
    {
        return code;
    }

    public long getConfigVersion()
    {
        return configVersion;
    }

    public int getIntervalTime()
    {
        return intervalTime;
    }

    public String getMsg()
    {
        return msg;
    }

    public int getPluginVersion()
    {
        return pluginVersion;
    }

    public boolean isEnabled()
    {
        // Only a4 equal to 1 counts as enabled; the default -1 and any other value mean disabled.
        return enabledFlag == 1;
    }

    public boolean isSuccess()
    {
        return code == 0;
    }

    public boolean isWhite()
    {
        // Only a6 equal to 1 returns true; the default 0 does not.
        return whiteListFlag == 1;
    }



    @Override
    public String toString()
    {
        return new StringBuilder( "{" ).append( "code=" )
                   .append( code )
                   .append( ", msg='" )
                   .append( msg )
                   .append( '\'' )
                   .append( ", configVersion=" )
                   .append( configVersion )
                   .append( ", pluginVersion=" )
                   .append( pluginVersion )
                   .append( ", a1=" )
                   .append( enabledFlag )
                   .append( ", intervalTime=" )
                   .append( intervalTime )
                   .append( ", white=" )
                   .append( whiteListFlag )
                   .append( '}' )
                   .toString();
    }
}
