// Stands in for the supplier backend (the app's TnSapConst.HTTPS, .../action/mobile/<endpoint>):
// one parsed POST to the replacement server.
package stubserver;

import java.io.File;
import java.util.Map;

/** The form fields and uploaded files of one POST. */
public class Request {
    public final String endpoint;
    public final Map<String, String> fields;
    public final Map<String, Upload> files;

    public Request(String endpoint, Map<String, String> fields, Map<String, Upload> files) {
        this.endpoint = endpoint;
        this.fields = fields;
        this.files = files;
    }

    /** The field's value, "" when it was not sent. */
    public String get(String name) {
        String v = fields.get(name);
        return v == null ? "" : v;
    }

    /** The file sent in the part with this name, or null. */
    public Upload file(String name) {
        return files.get(name);
    }

    /** A file part, saved under the server's upload folder. */
    public static class Upload {
        public final File file;
        public final String filename;

        public Upload(File file, String filename) {
            this.file = file;
            this.filename = filename;
        }
    }
}
