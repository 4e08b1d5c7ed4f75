/*
 * Assembles a Java generator CLI configuration from the arguments, with the strict-objects feature
 * flag always added. It turns on one generator for each extra argument, then prints the built
 * configuration or the message of the exception that build throws.
 */
import com.palantir.conjure.java.FeatureFlags;
import com.palantir.conjure.java.cli.CliConfiguration;
import java.io.File;

/** Builds the Java generator CLI's settings: args are the input file, the output directory and the generators to run. */
public class CliFeatureFlagsExample {
    public static void main(String[] args) {
        CliConfiguration.Builder builder = new CliConfiguration.Builder()
                .input(new File(args[0]))
                .outputDirectory(new File(args[1]))
                .addFeatureFlags(FeatureFlags.STRICT_OBJECTS);
        // Arguments from index 2 onward name generators, and an unknown name throws out of main
        // before build is ever reached.
        for (int i = 2; i < args.length; i++) {
            switch (args[i]) {
                case "objects" -> builder.generateObjects(true);
                case "jersey" -> builder.generateJersey(true);
                default -> throw new IllegalArgumentException("Unknown generator: " + args[i]);
            }
        }
        try {
            System.out.println(builder.build());
        } catch (IllegalArgumentException e) {
            System.out.println("refused: " + e.getMessage());
        }
    }
}
