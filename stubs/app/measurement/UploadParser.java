// Stand-in for an analytics measurement-service internal, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.measurement;

public class UploadParser extends Component {
    public final int mode;

    public UploadParser(UploadController controller, int mode) {
        super(controller);
        this.mode = mode;
    }
}
