package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import de.cymelix.spooftext.API.ApiDelegate;
import de.cymelix.spooftext.helpers.TaskDelegate;

/**
 * Reads the backend's JSON answer, {"status": ..., "message": ...}, and passes its message and
 * status on. A null body (no network) is an "error" without a message.
 */
class BackendAnswer implements ApiDelegate {
    final TaskDelegate delegate;

    BackendAnswer(TaskDelegate delegateValue) {
        this.delegate = delegateValue;
    }

    @Override
    public void callCompletionResult(Object result) {
        pass(this.delegate, read(result));
    }

    static JsonObject read(Object body) {
        return body == null ? null : new Gson().fromJson((String) body, JsonObject.class);
    }

    static boolean isSuccess(JsonObject answer) {
        return answer != null && "success".equals(answer.get("status").getAsString());
    }

    static void pass(TaskDelegate delegate, JsonObject answer) {
        if (answer == null) {
            delegate.taskCompletionResult(null, "error");
            return;
        }
        JsonElement message = answer.get("message");
        delegate.taskCompletionResult(message == null ? null : message.getAsString(), answer.get("status").getAsString());
    }
}
