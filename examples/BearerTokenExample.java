/*
 * Wraps one or two argument strings as bearer tokens, prints each token back, then prints the
 * result of comparing them with equals.
 */
import com.palantir.tokens.auth.BearerToken;

/** Makes bearer tokens from the given strings and compares them. */
public class BearerTokenExample {
    public static void main(String[] args) {
        String first = args.length > 0 ? args[0] : "abc.def";
        // With no second argument, the second token comes from the same string as the first.
        String second = args.length > 1 ? args[1] : first;
        BearerToken a = BearerToken.valueOf(first);
        BearerToken b = BearerToken.valueOf(second);
        System.out.println("token a: " + a.getToken());
        System.out.println("token b: " + b.getToken());
        System.out.println("equal: " + a.equals(b));
    }
}
