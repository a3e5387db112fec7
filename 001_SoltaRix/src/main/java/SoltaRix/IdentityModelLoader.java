/*
 * A model loader whose task returns the given ImageModel itself, with nothing to prepare or
 * cancel. Width, height and the execute argument are ignored.
 */
package SoltaRix;

public class IdentityModelLoader implements ModelLoader<ImageModel, ImageModel> {

    @Override
    public CancellableTask<ImageModel> getTask(ImageModel model, int width, int height) {
        return new ModelFetcher(model);
    }

    private static class ModelFetcher implements CancellableTask<ImageModel> {
        public final ImageModel model;

        public ModelFetcher(ImageModel model) {
            this.model = model;
        }

        @Override
        public void prepare() {

        }

        @Override
        public ImageModel execute(AdRequestArgs priority) {
            return model;
        }

        @Override
        public void cancel() {
        }

        @Override
        public String getId() {
            // The id is the model's key as a string, so models that share a key share a task id.
            return String.valueOf(model.getKey());
        }
    }
}
