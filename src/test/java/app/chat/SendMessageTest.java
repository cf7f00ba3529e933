/*
 * Tests the Terry chat form against a local ChatServer on a free port: a reflected reply, a
 * definition reply that leaves botMessage alone, the answer to empty input, and the message shown
 * while the server can't be reached.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.codename1.h.k;
import com.sun.net.httpserver.HttpServer;
import host.Host;
import java.io.IOException;
import java.net.ServerSocket;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import server.ChatServer;

/** One app talks to the server replacement for all tests: the network's error listeners outlive an app. */
public class SendMessageTest {
    private static HttpServer server;
    private static ChatApp app;

    @BeforeClass
    public static void startServerAndChooseTerry() throws IOException {
        server = ChatServer.start(0);
        // Set before start(), the only place the app reads it.
        System.setProperty("chatbot.server", "http://localhost:" + server.getAddress().getPort() + "/eliza/index.php");
        app = new ChatApp();
        app.start();
        // Item 2 of the list is Terry, so every send goes to its form.
        Host.handle("ChatbotsList 2");
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("chatbot.server");
        server.stop(0);
    }

    /**
     * Types into the component named message, taps the one named Button and returns the form
     * showing after the reply.
     */
    private static String send(String text) {
        Host.handle("message=" + text);
        Host.handle("Button");
        return Host.render(k.c().x());
    }

    @Test
    public void sendingShowsTheMessageAndTheComputedReply() {
        assertTrue(send("I am tired").endsWith(
                "I am tired [Personal.png]\n[fitness_chat.png] Why do you say you are tired?\nSend\n"));
        assertEquals("Why do you say you are tired?", app.stateMachine.botMessage);
    }

    @Test
    public void definitionEmptyAndUnreachableReplies() throws IOException {
        // Sets a known botMessage, so the check below shows that a definition reply leaves it
        // unchanged.
        send("I feel fine");
        String botMessage = app.stateMachine.botMessage;
        assertTrue(send("what is json").contains(
                "what is json [Personal.png]\njson [fitness_chat.png] JSON\nJavaScript Object Notation, "));
        assertEquals(botMessage, app.stateMachine.botMessage);

        assertTrue(send("").endsWith("[Personal.png]\n[eliza.jpg] Sorry, I didn't catch that...what did you say? \nSend\n"));

        String serverUrl = app.stateMachine.serverUrl;
        // A port that was just bound and then closed has nothing listening, so each send fails to
        // connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            app.stateMachine.serverUrl = "http://localhost:" + closed.getLocalPort() + "/eliza/index.php";
        }
        for (int sends = 0; sends < 3; sends++) {
            assertTrue(send("hello").endsWith("hello [Personal.png]\n[fitness_chat.png] Hi there, I'm losing you."
                    + " Please check your internet connection.\nSend\n"));
        }
        // The other test shares this app, so the working address is put back.
        app.stateMachine.serverUrl = serverUrl;
    }
}
