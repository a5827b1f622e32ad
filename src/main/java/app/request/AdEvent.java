/*
 * Describes one ad action, "show" or "click", for a placement, carrying its code ID and scene code
 * plus a status that starts at 1. The factory methods fill it either from an AdData or from raw
 * values.
 */
package app.request;


public class AdEvent
{
    public static final String ACTION_SHOW                                        = "show";
    public static final String ACTION_CLICK                                       = "click";

    public String action;

    public String codeId;
    public String sceneCode;
    /**
     * Starts at 1 for every factory; only setStatus changes it.
     */
    public int    status = 1;

    public static AdEvent createClick(AdData data)
    {
        return create( ACTION_CLICK, data );
    }

    /**
     * Copies getCodeId, so an alternate code ID set on the AdData is preferred over adCodeId;
     * values are taken at creation, and later AdData changes do not reach the event.
     */
    public static AdEvent create(String action, AdData data)
    {
        AdEvent event = new AdEvent();
        event.action = action;
        event.codeId = data.getCodeId();
        event.sceneCode = data.getSceneCode();

        return event;
    }

    public static AdEvent createFromFields(String action, String codeId, String sceneCode)
    {
        AdEvent event = new AdEvent();
        event.action = action;
        event.codeId = codeId;
        event.sceneCode = sceneCode;

        return event;
    }

    public static AdEvent createShow(AdData data)
    {
        return create( ACTION_SHOW, data );
    }

    public String getAction()
    {
        return action;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public String getCodeId()
    {
        return codeId;
    }

    public int getStatus()
    {
        return status;
    }

    public String getSceneCode()
    {
        return sceneCode;
    }

    @Override
    public String toString()
    {
        return new StringBuilder( "AppAdInfo{" ).append( "action=" ).append( '\'' )
                   .append( action ).append( '\'' )
                   .append( ", codeId=" ).append( '\'' )
                   .append( codeId ).append( '\'' )
                   .append( ", sceneCode=" ).append( '\'' )
                   .append( sceneCode ).append( '\'' )
                   .append( '}' )
                   .toString();
    }


}
