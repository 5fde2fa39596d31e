// Stand-in for mobile-ffmpeg's FFmpeg class, whose native Android libraries no registry serves
// here; it runs the machine's own ffmpeg program (Debian's /usr/bin/ffmpeg, found on PATH) with
// the same arguments instead.
package com.arthenica.mobileffmpeg;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class FFmpeg {

    private static final int TAIL_BYTES = 4096;

    private FFmpeg() {
    }

    /**
     * Runs "ffmpeg" with exactly these arguments and waits for it. Returns its exit code, 0 on
     * success; 1 when it could not be started, 255 when the wait was interrupted. Its output is
     * read off as it comes, and the last part of it goes to System.err when it fails.
     */
    public static int execute(String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        for (String argument : arguments) {
            command.add(argument);
        }
        ProcessBuilder builder = new ProcessBuilder(command)
                .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")))
                .redirectErrorStream(true);
        Process process;
        try {
            process = builder.start();
        } catch (IOException e) {
            System.err.println("FFmpeg: cannot run ffmpeg: " + e);
            return 1;
        }
        byte[] tail = new byte[TAIL_BYTES];
        int kept = 0;
        try (InputStream output = process.getInputStream()) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = output.read(buffer)) != -1) {
                if (read >= TAIL_BYTES) {
                    System.arraycopy(buffer, read - TAIL_BYTES, tail, 0, TAIL_BYTES);
                    kept = TAIL_BYTES;
                } else {
                    int drop = Math.max(0, kept + read - TAIL_BYTES);
                    System.arraycopy(tail, drop, tail, 0, kept - drop);
                    kept -= drop;
                    System.arraycopy(buffer, 0, tail, kept, read);
                    kept += read;
                }
            }
        } catch (IOException e) {
            // The program's output is gone; its exit code below still tells the outcome.
        }
        try {
            int rc = process.waitFor();
            if (rc != 0) {
                System.err.println("FFmpeg: ffmpeg exited with " + rc + ":\n"
                        + new String(tail, 0, kept, StandardCharsets.UTF_8));
            }
            return rc;
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            return 255;
        }
    }
}
