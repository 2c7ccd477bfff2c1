// Rewrites the support-library references of the libraries in args[0] to AndroidX, into args[1].
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Queues each library from the args[0] directory for rewriting into the args[1] directory, then
 * runs one Jetifier pass over the whole set.
 */
public class Jetify {
    public static void main(String[] args) {
        File out = new File(args[1]);
        out.mkdirs();
        Set<FileMapping> files = new HashSet<>();
        for (File f : new File(args[0]).listFiles()) {
            File to = new File(out, f.getName());
            // Only libraries with no file of the same name in the output directory are queued, so
            // a rerun skips anything already written.
            if (!to.exists()) files.add(new FileMapping(f, to));
        }
        // With nothing new to process, no processor is built.
        if (files.isEmpty()) return;
        // Uses the Jetifier library's default mapping configuration.
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        processor.transform2(files, true, false);
    }
}
