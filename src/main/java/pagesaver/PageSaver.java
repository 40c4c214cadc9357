/*
 * Fetches a page over HTTP and parses it with Jsoup, using the page address as base URI so
 * relative links resolve. Four selector groups then fill three ordered maps, each from absolute
 * address to local file name, and every matched attribute is rewritten to that name. Each map is
 * downloaded into the folder, and the rewritten document is written last as index.html. The maps,
 * title and name are public fields that savePage never clears, so on one instance each later call
 * adds to them, downloads the earlier pages' files again and keeps numbering from where the last
 * call stopped.
 */
package pagesaver;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Saves a web page for reading offline: the page becomes index.html in the target folder, and
 * its pictures, scripts, style sheets and frames are saved beside it under local names that the
 * saved page points to.
 */
public final class PageSaver {

    /** Fetches with the user agent the app chooses. */
    public static final class Parser {
        /**
         * An empty value is treated like null, and then no User-Agent header is set.
         */
        public String userAgent = "";

        /**
         * Reads the whole body into memory in 8 KB chunks; the 15 s connect and read limits turn a
         * stalled server into an IOException, as does an error status thrown by getInputStream.
         */
        public byte[] fetch(String url) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (userAgent != null && !userAgent.isEmpty())
                connection.setRequestProperty("User-Agent", userAgent);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1)
                    out.write(buffer, 0, n);
                return out.toByteArray();
            } finally {
                // In finally, so the connection is released even when reading fails.
                connection.disconnect();
            }
        }
    }

    /** Absolute address of each linked file, with the local name it is saved under. */
    public final Map<String, String> resourceLinks = new LinkedHashMap<>();
    /**
     * Frame files are saved as fetched and never parsed, so links inside them still point at the
     * web.
     */
    public final Map<String, String> frameLinks = new LinkedHashMap<>();
    /**
     * Style sheets are saved as fetched too, so addresses inside them stay remote.
     */
    public final Map<String, String> styleLinks = new LinkedHashMap<>();
    public String pageTitle = "";
    public String pageName = "";
    public final Parser parser = new Parser();
    public final PageSaverLogger logger;

    public PageSaver(PageSaverLogger logger) {
        this.logger = logger;
    }

    /**
     * False when the page itself cannot be fetched or written; a linked file that fails is
     * only logged, and the page goes without it.
     */
    public boolean savePage(String url, String outputDirPath) {
        File folder = new File(outputDirPath);
        folder.mkdirs();
        try {
            // The bytes are decoded as UTF-8 whatever charset the server declares.
            Document document = Jsoup.parse(new String(parser.fetch(url), StandardCharsets.UTF_8), url);
            pageTitle = document.title();
            pageName = "index.html";

            // The call order sets the numbering: localName counts the entries in all three maps,
            // so resources get the lowest numbers, then style sheets, then frames.
            collect(document, "img[src], script[src], source[src], video[src], audio[src], embed[src]", "src", resourceLinks);
            // The rel test is a case-insensitive regex match anywhere in the value, so "shortcut
            // icon" and "Icon" both match.
            collect(document, "link[rel~=(?i)icon][href]", "href", resourceLinks);
            collect(document, "link[rel~=(?i)stylesheet][href]", "href", styleLinks);
            collect(document, "frame[src], iframe[src]", "src", frameLinks);

            // A failed file is only logged, and the page still points at its local name, where no
            // file then exists.
            download(resourceLinks, folder);
            download(styleLinks, folder);
            download(frameLinks, folder);

            write(new File(folder, pageName), document.outerHtml().getBytes(StandardCharsets.UTF_8));
            logger.logMessage("Saved " + url + " to " + folder.getAbsolutePath());
            return true;
        } catch (IOException e) {
            logger.logError(e);
            return false;
        }
    }

    private void collect(Document document, String query, String attribute, Map<String, String> links) {
        for (Element element : document.select(query)) {
            // absUrl gives an empty string when it cannot resolve, and the "http" test then skips
            // it; https passes, while data: and other schemes keep their original attribute.
            String address = element.absUrl(attribute);
            if (!address.startsWith("http"))
                continue;
            // A repeated address reuses its name, so a picture used on several elements is fetched
            // once.
            String name = links.get(address);
            if (name == null) {
                name = localName(address);
                links.put(address, name);
            }
            element.attr(attribute, name);
        }
    }

    private String localName(String address) {
        String path = address.replaceAll("[?#].*$", "");
        String last = path.substring(path.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
        int number = resourceLinks.size() + styleLinks.size() + frameLinks.size();
        return number + "_" + (last.isEmpty() ? "file" : last);
    }

    /**
     * Each entry is fetched and written on its own, so one failure does not stop the rest.
     */
    private void download(Map<String, String> links, File folder) {
        for (Map.Entry<String, String> link : links.entrySet()) {
            try {
                write(new File(folder, link.getValue()), parser.fetch(link.getKey()));
            } catch (IOException e) {
                logger.logError(e);
            }
        }
    }

    /**
     * Replaces any file already there under that name.
     */
    private static void write(File file, byte[] data) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }
}
