package app.crypto;

/**
 * Reads the blob columns of the bundled databases (city coordinates, occasion texts), which the
 * app keeps hidden under MinorCityDao.blobKey. Those values stay hidden in this build: nothing is
 * decoded, so every blob reads as empty text (README, "Hidden data").
 */
public final class BlobDecoder {

    public String decode(String key, byte[] blob) {
        return "";
    }
}
