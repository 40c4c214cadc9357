package app.crypto;

/**
 * Reads the blob columns of the bundled databases (city coordinates, occasion texts), which the
 * app keeps hidden under MinorCityDao.blobKey. It decodes none of them: every blob reads as
 * empty text.
 */
public final class BlobDecoder {

    public String decode(String key, byte[] blob) {
        return "";
    }
}
