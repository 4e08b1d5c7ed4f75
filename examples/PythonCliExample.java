/*
 * Builds and prints a Python generator CLI configuration from the input file, output directory and
 * package name given as arguments, with a fixed package version and the conda recipe turned on. It
 * then parses a fixed two-key YAML string into a BuildConfiguration and prints that.
 */
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;
import com.palantir.conjure.python.cli.BuildConfiguration;
import com.palantir.conjure.python.cli.CliConfiguration;
import java.io.File;

/** Builds the Python generator CLI's settings (args: input file, output directory, package name) and reads a build YAML. */
public class PythonCliExample {
    public static void main(String[] args) throws Exception {
        // If build throws an IllegalArgumentException, only its message is printed and the YAML
        // step below still runs.
        try {
            System.out.println(new CliConfiguration.Builder()
                    .input(new File(args[0]))
                    .output(new File(args[1]))
                    .packageName(args[2])
                    .packageVersion("0.1.0")
                    .shouldWriteCondaRecipe(true)
                    .build());
        } catch (IllegalArgumentException e) {
            System.out.println("refused: " + e.getMessage());
        }
        String yaml = "generatorVersion: 3.1.0\nminConjureClientVersion: 2.8.0\n";
        System.out.println(new ObjectMapper(new YAMLFactory()).readValue(yaml, BuildConfiguration.class));
    }
}
