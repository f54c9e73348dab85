package ui.applin.core

// Holds the terms and conditions text of the platform.
abstract class PlatformTerms {
    /**
     * The class is abstract and declares nothing else, so it is never instantiated; this companion
     * object is the only holder of the text, and Kotlin callers read it as PlatformTerms.termsText
     * without creating anything. The whole value is built once, when the companion is first
     * initialised, from a single chain of string literals joined with "+". Each "+" sits at the
     * end of a line on purpose: Kotlin treats a line break after a complete expression as the end
     * of that statement, so moving the operator to the start of the next line, or dropping it,
     * would cut the text short at that point. The "// Section:" comments between the pieces are
     * only source comments and never become part of the string, so a section name used by readers
     * of the text has to appear in the literal itself.
     */
    companion object {
        @JvmField
        var termsText: String =
            "Welcome to the Orvane App Builder platform. " +
                    "This section contains the full set of rules and regulations under the Orvane Software License v2 for using Orvane’s powerful platform. " +
                    "For your convenience, these terms are organized into various sections. Simply click each section to view detailed explanations and specific conditions. " +
                    "By reading these rules, you will understand your rights and responsibilities when using Orvane and benefit from a transparent and secure experience.\n" +

                    // Section: Registering
                    "#### Registering for Orvane App Builder\n" +
                    "This section outlines all rules and conditions related to registering and logging into the Orvane App Builder and apps created with it. " +
                    "Acceptance of these terms is mandatory to use any Orvane services. You can only register and access the system after agreeing fully to the Orvane Software License v2. " +
                    "Compliance with these rules is required across all Orvane tools, including Orvane View and all services and products linked to the Orvane team.\n" +
                    "#### Creating a User Account\n" +
                    "To register on Orvane App Builder, you must first provide your basic information, including full name, a unique and unchangeable email, and a password. " +
                    "Once the initial registration is complete, you’ll be asked to fill in additional details.\n" +
                    "#### Using Orvane Accounts in Orvane-Made Apps\n" +
                    "By signing up, you agree to use your Orvane account to log into all apps made with the platform. Your account acts as a gateway, and none of your personal info is shared with the app creators. " +
                    "If you sign up via any app, an Orvane account is automatically created for you to access all apps without registering again.\n" +
                    "#### Quick and Easy Access to Orvane Apps\n" +
                    "Future versions of Orvane App Builder will simplify app access. Once Orvane or Orvane View is installed, the system will detect it and enable you to log in with just a few simple steps, ensuring both ease of use and high security.\n" +
                    "#### Confidentiality and Privacy\n" +
                    "Your data on Orvane is encrypted with top-tier security standards and stored in part offline for user control. All activities remain private within Orvane unless essential (e.g., support tickets, dynamic content, transactions). " +
                    "Personal data like email and profile picture will not be sold to any third party, including governments or corporations.\n" +

                    // Section: Software License
                    "#### Orvane Software License (ASL)\n" +
                    "This section covers all legal use, publishing rights, modifications, distribution, and commercial terms for Orvane and apps made with it. " +
                    "All apps can be distributed under the Orvane Software License v2, which clearly defines usage conditions and copyright limitations.\n" +
                    "#### Intellectual Property and Use of Orvane Name/Logo\n" +
                    "All intellectual property of Orvane Studio, Orvane View, and related tools belong to the Orvane team. App creators may not use the Orvane name, logo, or similar identifiers without written permission. These rules protect Orvane’s brand identity.\n" +
                    "#### Project Guidelines\n" +
                    "All projects created on Orvane are subject to its internal rules. Priority for brand names and logos is given to the party who registers first. Violations may result in project termination or account suspension.\n" +
                    "#### Reverse Engineering and Platform Security\n" +
                    "Apps created with Orvane are considered closed systems. Source code is proprietary and any reverse engineering or unauthorized modifications are prohibited. Violations will result in account suspension.\n" +
                    "#### App Files and Publishing Rules\n" +
                    "Initial app files are JSON-based and editable without coding. Final products are distributed as .app files or via the cloud. A license must be set for each file; if not set manually, it defaults to the Orvane Software License.\n" +
                    "#### Creator Rights and In-App Content\n" +
                    "All apps have a legal or real creator, and the content belongs to them. Without explicit permission, no one may alter, distribute, or sell this content. Violators may face legal consequences.\n" +
                    "#### Publishing and Duplication\n" +
                    "Apps can only be published by their creators. Redistribution is prohibited without permission. If another license is chosen by the creator, those rules apply.\n" +
                    "#### Template Sales and Modifications\n" +
                    "Creators may legally sell and modify templates with purchased rights or tokens. However, each template must be purchased separately. Changes to templates are only allowed under revised written license terms.\n" +

                    // Section: Wallet
                    "#### Orvane Wallet\n" +
                    "The Orvane Wallet is a digital tool for in-app payments. It supports publishing fees, cloud costs, and messaging services. A central wallet for developers is coming soon, allowing cross-app usage.\n" +
                    "#### Wallet in Orvane Apps\n" +
                    "App wallets work independently. If you top up in one app, the balance is only valid in that app. Transfers between apps or to Orvane Builder are not allowed.\n" +
                    "#### Non-Refundable Wallet Top-Up\n" +
                    "Once topped up, funds are non-refundable. This ensures clarity and financial transparency. Only top-up with firm intention to use.\n" +

                    // Section: Publishing
                    "#### App Publishing Rules\n" +
                    "You must design your app appropriately and ensure no test or inappropriate content exists before publishing. " +
                    "Apps with unsuitable content will be rejected and explained. Rejected apps can still be published offline but not via the cloud.\n" +
                    "#### Proper UI/UX Design\n" +
                    "Apps must be well-structured with logical screen connections. Poor design will result in cloud publishing rejection but allows offline distribution.\n" +
                    "#### Compliance with ASL Rules\n" +
                    "You must comply with all ASL rules before publishing. If you violate them, your app will be rejected with a reason. You can still access offline files.\n" +
                    "#### App Logo Requirement\n" +
                    "Apps must have a logo for .apk publishing. Without one, apk generation will stop.\n" +
                    "#### Logo Design Request for Your App\n" +
                    "On Orvane, you can leave the design of your desired logo to our team and receive various types of logos and logotypes for your app. The price for a standard logotype is $39, a standard logo is $49, and both logo and logotype together cost $69.\n" +
                    "Before placing a logo order, you must describe all your requested features such as color, shape, and desired structure. You should also provide the name and slogan of the logo.\n" +
                    "Once your order is submitted and the logo design is completed, it will be uploaded to your list of ordered logos, from where you can download it.\n" +
                    "If the logo requires changes, you can request modifications. Each requested change costs $9.\n" +
                    "#### In-App Purchase Keys (If Required)\n" +
                    "If your app uses in-app purchases, valid keys must be configured. Without them, apk building will be blocked.\n" +
                    "#### App Error-Free Requirement\n" +
                    "Apps must be tested for errors that cause crashes. Faulty apps won’t be cloud-approved but can still be distributed offline.\n" +

                    // Section: Publishing Plans
                    "#### Plan 1 Publishing (Orvane App)\n" +
                    "Includes .app file and link-based distribution. It's free under ASL v2. In-app purchases share 90% with creator, 10% with Orvane.\n" +
                    "#### Plan 2 Publishing (Android App)\n" +
                    "Includes apk file. In-app purchases are fully managed by you. Orvane takes no revenue but may show ads for which you receive no share.\n" +
                    "#### Plan 3 Publishing (Android Pro)\n" +
                    "Includes all Plan 2 features plus app optimization and no mandatory ads. Allows a more efficient and smaller app version.\n" +
                    "#### Plan 3 Pricing\n" +
                    "Initial publishing: $15. Subsequent: $5 per update.\n" +
                    "#### Supported Payment Gateways\n" +
                    "Orvane uses Tether (TRC-20) for secure transactions (10% Orvane, 90% developer).\n" +

                    // Section: Dynamic Content
                    "#### Managing Dynamic Content\n" +
                    "Dynamic content needs internet access and may be public or user-specific. You’re responsible for content and legal compliance. Orvane is not liable but may block projects with unresolved violations.\n" +
                    "#### Sales Management\n" +
                    "Transaction records are available in your admin panel. Deliver digital goods immediately via links. Failure to deliver leads to project and account suspension.\n" +
                    "#### Ticket Management\n" +
                    "Tickets are private. You must reply thoroughly and quickly. Do not share ticket content with third parties.\n" +

                    // Section: Template Sales
                    "#### Templates and Sales Rules\n" +
                    "Template sales must occur within Orvane. Two methods: token-based and secure gateway sales. External sales are illegal.\n" +
                    "#### Token-Based Sales\n" +
                    "You create a token and give it to buyers. Sales are done outside Orvane. This offers independent revenue.\n" +
                    "#### Secure Gateway Sales\n" +
                    "Orvane promotes your template in search. Orvane takes 10%, and you get 90%. Ensures higher visibility and anti-piracy protection.\n" +
                    "#### Intermediary Sales (Prohibited)\n" +
                    "No one may resell templates on behalf of creators—even with permission. Buyers must verify token and seller profile.\n" +

                    // Section: Messaging
                    "#### Messaging Feature\n" +
                    "Messaging between users and creators is allowed via Orvane-registered emails. Conversations are encrypted and private.\n" +
                    "#### Messaging Confidentiality\n" +
                    "Conversations are hidden from creators unless directly involved. Orvane ensures complete privacy protection.\n" +
                    "#### Messaging Costs\n" +
                    "Messaging is not free. First 100 messages per project are free. Then each message costs $0.001. File/image messages cost triple.\n" +
                    "#### Recharging Messaging System\n" +
                    "Each message costs $0.001. Once balance ends, users can’t send messages. Top-ups are non-refundable.\n" +

                    // Section: Cloud
                    "#### Orvane Cloud Capability\n" +
                    "This section explains the terms and conditions related to the Orvane cloud feature. These rules are specifically designed to streamline the use of Orvane’s cloud services for uploading content such as images, files, videos, and other formats. " +
                    "Since Orvane aims to deliver lightweight, high-performance apps unlike traditional applications, media content is stored in the cloud to ensure faster loading and universal access across devices. " +
                    "Therefore, cloud capability is one of the essential features of the Orvane platform.\n" +
                    "#### Free Cloud Usage Up to 100MB\n" +
                    "If your monthly cloud usage stays below 100MB, it will be free of charge. This allows you to take advantage of cloud services without worrying about additional fees.\n" +
                    "#### Cloud Usage Beyond 100MB\n" +
                    "If your usage exceeds 100MB, the cost will be calculated per gigabyte based on your total usage. For instance, if you use 3.4GB, it will be rounded up to 4GB, and you will be charged $5 per gigabyte.\n" +

                    // Section: Disclaimers
                    "#### Disclaimer and Platform Usage Policy\n" +
                    "This section outlines the terms and conditions for using the Orvane platform. These rules help clarify Orvane’s limitations and your responsibilities when using its services.\n" +
                    "#### Responsibility for App Design\n" +
                    "All aspects of app creation are the full responsibility of the developer, including design, content, and graphics. " +
                    "Orvane is not liable before or after publication. If the app includes issues or was paid for any reason, no refunds will be issued—even if the app is rejected or accepted during cloud evaluation.\n" +
                    "#### Beta Features and Orvane’s Responsibility\n" +
                    "Some parts of the Orvane platform are offered in beta and may be incomplete or under development. " +
                    "Orvane bears no responsibility for unstable performance or changes made to beta features. Users of these features should be aware that functionality may change or be removed at any time.\n" +
                    "#### Revenue Sharing and Payouts\n" +
                    "In the current version of Orvane, your earnings from apps and template sales (only if distributed using Orvane’s payment gateway—not through token-based methods) " +
                    "are split 10% to you and 90% to Orvane. Earnings are collected in your Orvane Wallet under the “Revenue” section. If your balance exceeds $20 at the end of the month, " +
                    "it becomes eligible for withdrawal. You must provide your correct bank card number for payouts. Orvane is not responsible for incorrect banking information—please enter it carefully.\n" +
                    "#### Orvane Ads\n" +
                    "In the Orvane App Builder, you can register three types of advertisements: top fixed ads (text-based), bottom fixed ads (banner), and interstitial ads (video). " +
                    "Each type is charged based on impressions. The pricing per impression is as follows:\n" +
                    "- Text Ads: $1 per impression\n" +
                    "- Banner Ads: $2 per impression\n" +
                    "- Video Ads: $5 per impression.\n\n"
    }
}
