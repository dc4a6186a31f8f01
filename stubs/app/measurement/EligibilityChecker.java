// Stand-in for an analytics measurement-service internal, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.measurement;

/** Says whether trigger registration is allowed: 1 eligible, 0 not. */
public class EligibilityChecker extends Component {
    public long eligibility;

    public EligibilityChecker() {
        super(null);
    }

    public long checkEligibility() {
        return eligibility;
    }
}
