package share;

/**
 * Defines supported share methods available for users
 */
public enum ShareType {
    /**
     * A new constant has to be handled wherever shareWith branches on the type.
     */
    SMS,
    SOCIAL_MEDIA
}
