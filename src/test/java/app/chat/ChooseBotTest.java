/*
 * Drives the app through the host's text input and rendering to check the opening list of bots,
 * and that coming back to a bot reuses its form without repeating the greeting.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.codename1.h.k;
import com.codename1.h.n;
import host.Host;
import org.junit.Test;

public class ChooseBotTest {

    @Test
    public void startShowsTheChatbotsList() {
        new ChatApp().start();
        assertEquals("== Chatbots ==\n0. Mwakenya\n1. Sheila\n2. Terry\n3. Margaret\n4. Chabarbar\n5. Alex\n",
                Host.render(k.c().x()));
    }

    @Test
    public void choosingABotAgainShowsItsFormWithTheGreetingOnce() {
        new ChatApp().start();
        // Selects item 3, Margaret, of the list named ChatbotsList and taps it.
        Host.handle("ChatbotsList 3");
        n margaret = k.c().x();
        String screen = "== MARGARET ==\n[business_chat.png] Hi there, my name is Magaret, but you can call me Maggy,"
                + " I am an  employee of a tech startup, where do you work?\nSend\n";
        assertEquals(screen, Host.render(margaret));
        Host.handle("back");
        // Another bot in between, so Margaret is chosen a second time from the list rather than
        // only reached by going back.
        Host.handle("ChatbotsList 0");
        assertEquals("MWAKENYA", k.c().x().text());
        Host.handle("back");
        Host.handle("ChatbotsList 3");
        // Same object, and the unchanged render shows the greeting was not added twice.
        assertSame(margaret, k.c().x());
        assertEquals(screen, Host.render(margaret));
    }
}
