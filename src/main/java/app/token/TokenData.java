package app.token;

/**
 * What the card-to-card token call sends about the client besides the token.
 */
public class TokenData {
    public Object token;
    public Object clientIp;
    public Object platform;
    public Object deviceId;
    public Object userAgent;
}
