import com.palantir.conjure.java.ImmutableOptions;
import com.palantir.conjure.java.Options;

/** Builds generator options with the flags named in the arguments set, and a copy with one more flag. */
public class OptionsExample {
    public static void main(String[] args) {
        Options.Builder builder = Options.builder();
        for (String flag : args) {
            switch (flag) {
                case "strictObjects" -> builder.strictObjects(true);
                case "nonNullCollections" -> builder.nonNullCollections(true);
                case "useImmutableBytes" -> builder.useImmutableBytes(true);
                default -> builder.packagePrefix(flag);
            }
        }
        ImmutableOptions options = ImmutableOptions.copyOf(builder.build());
        System.out.println("defaults: " + Options.empty());
        System.out.println("built:    " + options);
        System.out.println("copy:     " + options.withJerseyBinaryAsResponse(true));
    }
}
