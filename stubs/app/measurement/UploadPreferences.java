// Stand-in for an analytics measurement-service internal, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.measurement;

/** Upload settings: first init time and whether the app is in the background. */
public class UploadPreferences extends Component {
    public static final class BooleanSetting {
        public boolean value;

        public void set(boolean value) {
            this.value = value;
        }
    }

    public final LongSetting initTime = new LongSetting();
    public final BooleanSetting inBackground = new BooleanSetting();

    public UploadPreferences(UploadController controller) {
        super(controller);
    }
}
